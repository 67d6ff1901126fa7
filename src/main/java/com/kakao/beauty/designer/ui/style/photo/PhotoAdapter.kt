/*
 * Shows paged PhotoItem rows and lets callers patch selection state in place. updateItems stores
 * each changed item in pendingItems by its snapshot position and sends it as a change payload.
 * Binds prefer that stored item over the paged one, and clearSelections rebinds every stored item
 * as unselected, then empties the map.
 */
package com.kakao.beauty.designer.ui.style.photo

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.util.forEach
import androidx.paging.PagingDataAdapter
import app.databinding.style.StyleSelectBinding

class PhotoAdapter(private val eventListener: PhotoEventListener) :
    PagingDataAdapter<PhotoItem, PhotoViewHolder>(PhotoItemDiff.itemCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {

        return PhotoViewHolder(
            eventListener,
            StyleSelectBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    private val pendingItems = SparseArray<PhotoItem>()

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        (pendingItems[position] ?: getItem(position))?.let { holder.bind(it) }
    }

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int, payloads: MutableList<Any>) {
        // An empty payload list means a full rebind, which the base class routes to the
        // two-argument overload.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            payloads.filterIsInstance(PhotoItem::class.java).forEach { holder.bind(it) }
        }
    }


    fun updateItems(changeItems: List<PhotoItem>) {
        changeItems.forEach { changed ->
            val index = snapshot().indexOfFirst { it?.id == changed.id }
            notifyItemChanged(index, changed)
            // Storing the item keeps later full rebinds of this row showing the change.
            pendingItems.put(index, changed)
        }
    }

    fun clearSelections() {
        pendingItems.forEach { index, item ->
            notifyItemChanged(index, item.withSelection(selected = false, selectedOrder = 0))
        }
        pendingItems.clear()
    }
}
