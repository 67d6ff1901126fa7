/*
 * Lets ListAdapter treat two Invitation values as the same row when their ids match. It asks for a
 * rebind when equals reports any difference between them.
 */
package com.kakao.beauty.designer.ui.invitation

import androidx.recyclerview.widget.DiffUtil
import com.kakao.beauty.model.designer.Invitation

object InvitationDiffCallback : DiffUtil.ItemCallback<Invitation>() {

    override fun areItemsTheSame(oldItem: Invitation, newItem: Invitation): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Invitation, newItem: Invitation): Boolean {
        return oldItem == newItem
    }
}
