/*
 * Diffs reviews for a list: the same id means the same item, and equals decides whether its
 * contents changed.
 */
package com.kakao.beauty.designer.ui.review.list

import androidx.recyclerview.widget.DiffUtil
import com.kakao.beauty.model.designer.Review

object ReviewDiffCallback : DiffUtil.ItemCallback<Review>() {
    override fun areItemsTheSame(oldItem: Review, newItem: Review): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Review, newItem: Review): Boolean =
        oldItem == newItem
}
