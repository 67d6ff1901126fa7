/*
 * Diff rule for category rows: the same category code means the same row, and the row is redrawn
 * only when its tag item list changed.
 */
package app.model

import androidx.recyclerview.widget.DiffUtil

object StyleTagCategoryDiff {

    val callback: DiffUtil.ItemCallback<StyleTagCategoryItem> =
        object : DiffUtil.ItemCallback<StyleTagCategoryItem>() {
            override fun areContentsTheSame(
                oldItem: StyleTagCategoryItem,
                newItem: StyleTagCategoryItem
            ): Boolean {
                // Lists are compared element by element with data class equality, so a change in
                // one tag's selection, order or enabled flag counts as changed content.
                return oldItem.styleTagItems == newItem.styleTagItems
            }

            override fun areItemsTheSame(
                oldItem: StyleTagCategoryItem,
                newItem: StyleTagCategoryItem
            ): Boolean {
                return oldItem.styleCategoryCode == newItem.styleCategoryCode
            }

        }
}
