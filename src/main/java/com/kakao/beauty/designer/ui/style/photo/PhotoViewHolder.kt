/*
 * Holds one photo cell: the listener is set once at creation, and bind swaps the item and flushes
 * bindings so recycled views update at once.
 */
package com.kakao.beauty.designer.ui.style.photo

import androidx.recyclerview.widget.RecyclerView
import app.databinding.style.StyleSelectBinding

class PhotoViewHolder(eventListener: PhotoEventListener, private val binding: StyleSelectBinding) :
    RecyclerView.ViewHolder(binding.root) {

    init {
        binding.option = eventListener
    }

    fun bind(item: PhotoItem) {
        binding.item = item
        binding.executePendingBindings()
    }
}
