/*
 * DiffUtil callback for notice lists: a notice keeps its identity by id, and its row is redrawn
 * only when data-class equality finds any field changed.
 */
package com.kakao.beauty.designer.ui.notice

import androidx.recyclerview.widget.DiffUtil
import model.Notice

object NoticeDiffCallback : DiffUtil.ItemCallback<Notice>() {

    override fun areItemsTheSame(oldItem: Notice, newItem: Notice): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Notice, newItem: Notice): Boolean {
        return oldItem == newItem
    }
}
