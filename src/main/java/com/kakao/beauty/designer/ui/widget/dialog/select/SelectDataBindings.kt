/*
 * Provides the diff callback for the picker adapter and a binding adapter that styles a row's text
 * by its check state.
 */
@file:JvmName("SelectDataBindings")

package com.kakao.beauty.designer.ui.widget.dialog.select

import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.DiffUtil
import com.kakao.beauty.designer.ui.common.ThemeResources

/**
 * Both checks use full equality, so a toggled entry counts as a new item and is replaced rather
 * than updated in place.
 */
val callback: DiffUtil.ItemCallback<SelectData> =
    object : DiffUtil.ItemCallback<SelectData>() {
        override fun areItemsTheSame(oldItem: SelectData, newItem: SelectData): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: SelectData, newItem: SelectData): Boolean {
            return oldItem == newItem
        }
    }

@BindingAdapter("selectDataChecked")
fun TextView.setSelectDataChecked(isChecked: Boolean?) {
    this.setTextAppearance(
        if (isChecked == true) {
            ThemeResources.selectedTextAppearance
        } else {
            ThemeResources.unselectedTextAppearance
        }
    )
}
