package com.kakao.beauty.designer.ui.widget.dialog.timepicker

import androidx.recyclerview.widget.RecyclerView
import databinding.TimePickerBinding

public class SelectTimeViewHolder(
    private val binding: TimePickerBinding,
) : RecyclerView.ViewHolder(binding.root) {
    public fun bind(item: SelectTimeItem) {
        binding.viewModel = item
        // The binding is applied immediately, so scroll-driven state changes show in the current
        // frame.
        binding.executePendingBindings()
    }
}
