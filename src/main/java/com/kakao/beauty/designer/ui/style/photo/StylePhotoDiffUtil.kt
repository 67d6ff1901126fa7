/*
 * Diff callback for StylePhotoEmpty rows: every item is the same object, so any two items count as
 * the same item with the same contents.
 */
package com.kakao.beauty.designer.ui.style.photo

import androidx.recyclerview.widget.DiffUtil

object StylePhotoDiffUtil {

    val callback = StylePhotoDiffCallback()

    class StylePhotoDiffCallback : DiffUtil.ItemCallback<StylePhotoEmpty>() {
        override fun areItemsTheSame(
            oldItem: StylePhotoEmpty,
            newItem: StylePhotoEmpty
        ) = true

        override fun areContentsTheSame(
            oldItem: StylePhotoEmpty,
            newItem: StylePhotoEmpty
        ) = true

    }

}
