/*
 * Diff rule for tag rows, used by both tag adapters: rows match by tag id, and any change in a
 * field, including selection, order or enabled state, redraws the row.
 */
package app.model

import androidx.recyclerview.widget.DiffUtil

object StyleTagItemDiff {


    val callback: DiffUtil.ItemCallback<StyleTagItem> =
        object : DiffUtil.ItemCallback<StyleTagItem>() {
            override fun areContentsTheSame(oldItem: StyleTagItem, newItem: StyleTagItem): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: StyleTagItem, newItem: StyleTagItem): Boolean {
                return oldItem.id == newItem.id
            }

        }
}
