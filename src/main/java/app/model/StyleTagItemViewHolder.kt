/*
 * Two tag row holders, one for each layout, share a base bind that copies the selection and
 * enabled state onto the row view. Each subclass gives its binding the click listener once, at
 * construction. On bind, each subclass calls the base first, then passes the item to its layout
 * and flushes the bindings at once.
 */
package app.model

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding3.StyleTagCheckBinding
import app.databinding3.StyleTagItemBinding

sealed class StyleTagItemViewHolder(
    view: View
) : RecyclerView.ViewHolder(view) {

    open fun bind(item: StyleTagItem) {
        // Set on every bind because a recycled holder may have shown a tag with a different state.
        itemView.isSelected = item.selected
        itemView.isEnabled = item.enabled
    }

    class PlainStyleTagViewHolder constructor(
        private val binding: StyleTagItemBinding,
        eventListener: StyleTagItemEventListener
    ) : StyleTagItemViewHolder(binding.root) {
        init {
            binding.selection = eventListener
        }

        override fun bind(item: StyleTagItem) {
            super.bind(item)
            binding.tagItem = item
            binding.executePendingBindings()
        }

    }

    class EditableStyleTagViewHolder constructor(
        private val binding: StyleTagCheckBinding,
        eventListener: StyleTagItemEventListener
    ) : StyleTagItemViewHolder(binding.root) {
        init {
            binding.selection = eventListener
        }

        override fun bind(item: StyleTagItem) {
            super.bind(item)
            binding.tagItem = item
            binding.executePendingBindings()
        }

    }
}
