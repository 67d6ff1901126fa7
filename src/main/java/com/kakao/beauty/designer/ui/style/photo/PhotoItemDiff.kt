/*
 * Tells the paging adapter how to diff PhotoItem lists. Rows match by id, and contents count as
 * equal only when both items are the same subclass with equal isSelected, imageUrl and
 * selectedOrder, plus an equal style for StylePhoto.
 */
package com.kakao.beauty.designer.ui.style.photo

import androidx.recyclerview.widget.DiffUtil

object PhotoItemDiff {

    val itemCallback = ItemDiffCallback()

    class ItemDiffCallback : DiffUtil.ItemCallback<PhotoItem>() {

        override fun areItemsTheSame(oldItem: PhotoItem, newItem: PhotoItem): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: PhotoItem, newItem: PhotoItem): Boolean {
            return when {
                oldItem is PhotoItem.StylePhoto && newItem is PhotoItem.StylePhoto -> (oldItem.isSelected == newItem.isSelected)
                        && (oldItem.imageUrl == newItem.imageUrl) && (oldItem.selectedOrder == newItem.selectedOrder)
                        && (oldItem.style == newItem.style)

                oldItem is PhotoItem.Image && newItem is PhotoItem.Image -> (oldItem.isSelected == newItem.isSelected) &&
                        (oldItem.imageUrl == newItem.imageUrl) && (oldItem.selectedOrder == newItem.selectedOrder)
                else -> false
            }
        }
    }
}
