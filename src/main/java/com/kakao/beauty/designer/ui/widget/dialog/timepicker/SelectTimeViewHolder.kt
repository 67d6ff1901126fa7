/*
 * Wraps one row binding. bind sets the item as the layout's viewModel and flushes the binding at
 * once, so the text changes immediately.
 */
package com.kakao.beauty.designer.ui.widget.dialog.timepicker

import androidx.recyclerview.widget.RecyclerView
import app.binding.dialog.TimePickerBinding2 as TimePickerBinding

public class SelectTimeViewHolder(
    private val binding: TimePickerBinding,
) : RecyclerView.ViewHolder(binding.root) {
    public fun bind(item: SelectTimeItem) {
        binding.setViewModel(item)
        binding.executePendingBindings()
    }
}
