/*
 * Shows a list of DesignerFooterEvent items in a RecyclerView, inflating one footer binding per
 * holder and giving every binding the same event listener as its presenter.
 */
package com.kakao.beauty.designer.ui.etc.footer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import footer.binding.DesignerFooterBinding

class FooterAdapter(
    private val eventListener: FooterEventListener
) : ListAdapter<DesignerFooterEvent, FooterViewHolder>(FooterItemDiffCallback) {

    init {
        setHasStableIds(true)
    }

    override fun onBindViewHolder(holder: FooterViewHolder, position: Int) {
        getItem(position)?.let {
            holder.bind(it)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FooterViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DesignerFooterBinding.inflate(inflater, parent, false).apply {
            setPresenter(eventListener)
        }

        return FooterViewHolder(binding)
    }

    override fun getItemId(position: Int): Long {
        // Stable ids come from the item's hash, so equal items share an id; a missing item falls
        // back to -1, the RecyclerView.NO_ID value.
        return getItem(position)?.hashCode()?.toLong() ?: -1L
    }
}
