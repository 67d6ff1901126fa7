/*
 * Holds one notice row's data binding: the item listener is attached once at creation, and bind()
 * swaps only the displayed notice.
 */
package com.kakao.beauty.designer.ui.notice

import androidx.recyclerview.widget.RecyclerView
import app.notice.binding.NoticeItemBinding
import model.Notice

class NoticeViewHolder(
    eventListener: NoticeItemListener,
    private val binding: NoticeItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.eventListener = eventListener
    }

    fun bind(notice: Notice) {
        binding.item = notice
        // Flushes the binding right away, so the row shows the new notice before RecyclerView
        // measures it instead of on the next frame.
        binding.executePendingBindings()
    }
}
