/*
 * Diff rules for the image URL list: both checks return false, so each new list counts as every
 * old item removed and every new one inserted.
 */
package com.kakao.beauty.common.ui.image.viewer

import androidx.recyclerview.widget.DiffUtil

val callback = object : DiffUtil.ItemCallback<String>() {
    override fun areItemsTheSame(
        oldItem: String,
        newItem: String
    ): Boolean {
        return false
    }

    override fun areContentsTheSame(
        oldItem: String,
        newItem: String
    ): Boolean {
        return false
    }
}
