/*
 * Row holder that hands the event listener to the layout's photo variable once, when the holder is
 * created.
 */
package com.kakao.beauty.designer.ui.style.photo

import androidx.recyclerview.widget.RecyclerView
import app.databinding.style.StylePhotoItemBinding

class StylePhotoViewHolder(
    eventListener: StylePhotoEventListener,
    binding: StylePhotoItemBinding,
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.photo = eventListener
    }

}
