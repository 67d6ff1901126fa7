/*
 * Wraps one row binding; the listener is set once per holder, and bind only swaps in the item.
 */
package com.kakao.beauty.designer.ui.widget.dialog.select

import androidx.recyclerview.widget.RecyclerView
import app.binding.dialog.SelectDialogBinding

class SelectDataViewHolder(
    private val binding: SelectDialogBinding,
    eventListener: SelectEventListener
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.setListener(eventListener)
    }

    fun bind(item: SelectData) {
        binding.setSelectData(item)
        // Applies the bindings immediately, so the row shows the new item before layout instead of
        // on a later frame.
        binding.executePendingBindings()
    }

}
