/*
 * Text-only tag row; bind sets the item and flushes the bindings at once, so a recycled row shows
 * the new tag.
 */
package app.model

import androidx.recyclerview.widget.RecyclerView
import app.databinding3.TagTextItemBinding

class StyleTagViewHolder(private val binding: TagTextItemBinding) :
    RecyclerView.ViewHolder(binding.root) {


    fun bind(item: StyleTagItem) {
        binding.tagItem = item
        binding.executePendingBindings()
    }
}
