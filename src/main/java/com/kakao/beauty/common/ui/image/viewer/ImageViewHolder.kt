/*
 * Holds one photo page and loads its URL into the photo view with Picasso.
 */
package com.kakao.beauty.common.ui.image.viewer

import androidx.recyclerview.widget.RecyclerView
import imageviewer.binding.PhotoViewBinding
import com.squareup.picasso.Picasso

class ImageViewHolder(
    private val binding: PhotoViewBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: String?) {
        // A null or empty URL loads nothing, so the view keeps whatever it showed before.
        if (!item.isNullOrEmpty()) {
            Picasso.get().load(item).into(binding.photoView)
        }
    }
}
