/*
 * Shows rows for the single StylePhotoEmpty object, and each row's layout gets the event listener
 * for the add-photo action.
 */
package com.kakao.beauty.designer.ui.style.photo

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.databinding.style.StylePhotoItemBinding

class StylePhotoAdapter(private val eventListener: StylePhotoEventListener) :
    ListAdapter<StylePhotoEmpty, StylePhotoViewHolder>(StylePhotoDiffUtil.callback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StylePhotoViewHolder {
        val binding = StylePhotoItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return StylePhotoViewHolder(
            eventListener = eventListener,
            binding = binding
        )
    }

    /**
     * Nothing is bound per position, because the items carry no data and the listener was already
     * set when the holder was created.
     */
    override fun onBindViewHolder(holder: StylePhotoViewHolder, position: Int) {}

}
