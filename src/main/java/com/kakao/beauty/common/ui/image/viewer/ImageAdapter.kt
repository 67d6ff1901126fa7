/*
 * Shows a list of image URL strings in a RecyclerView, inflating one PhotoViewBinding per
 * ImageViewHolder and passing each URL to its bind, with list changes diffed by the shared
 * callback.
 */
package com.kakao.beauty.common.ui.image.viewer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import imageviewer.binding.PhotoViewBinding

class ImageAdapter : ListAdapter<String, ImageViewHolder>(callback) {

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) =
        holder.bind(item = getItem(position))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder =
        ImageViewHolder(
            binding = PhotoViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    /**
     * The id comes from the URL's hash, so equal strings get the same id.
     */
    override fun getItemId(position: Int): Long = getItem(position).hashCode().toLong()
}
