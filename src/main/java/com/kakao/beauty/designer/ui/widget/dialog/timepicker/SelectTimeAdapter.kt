/*
 * Shows paged SelectTimeItem rows. Each row inflates a TimePickerBinding2 layout, and
 * SelectTimeViewHolder pushes the item into it. The itemCallback from SelectTimeBindings decides
 * which rows changed.
 */
package com.kakao.beauty.designer.ui.widget.dialog.timepicker

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import app.binding.dialog.TimePickerBinding2 as TimePickerBinding

public class SelectTimeAdapter() :
    PagingDataAdapter<SelectTimeItem, SelectTimeViewHolder>(itemCallback) {
    override fun onBindViewHolder(
        holder: SelectTimeViewHolder,
        position: Int,
    ) {
        // Paging can return null for a placeholder position, and such a row is left unbound.
        val selectTimeItem: SelectTimeItem = getItem(position) ?: return
        holder.bind(selectTimeItem)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): SelectTimeViewHolder =
        SelectTimeViewHolder(
            binding =
                TimePickerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
        )
}
