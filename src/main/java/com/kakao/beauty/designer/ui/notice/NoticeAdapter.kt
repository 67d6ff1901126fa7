/*
 * Shows paged notices in a RecyclerView: PagingDataAdapter diffs incoming pages with
 * NoticeDiffCallback, and every row holder gets the same listener so taps reach whoever built the
 * adapter.
 */
package com.kakao.beauty.designer.ui.notice

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import app.notice.binding.NoticeItemBinding
import model.Notice

class NoticeAdapter(
    private val eventListener: NoticeItemListener
) : PagingDataAdapter<Notice, NoticeViewHolder>(NoticeDiffCallback) {

    override fun onBindViewHolder(holder: NoticeViewHolder, position: Int) {
        // getItem returns null when the item at this position is not loaded, and such a holder is
        // left without a bind.
        getItem(position)?.let {
            holder.bind(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NoticeViewHolder {
        // Passing false for attach lets RecyclerView add the row view itself, as it requires.
        val binding = NoticeItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return NoticeViewHolder(eventListener, binding)
    }
}
