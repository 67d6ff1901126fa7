/*
 * Data-binding setters for a photo cell: orders below 1 show a blank (0 gives " ", 3 gives "3"), a
 * null order leaves the text as is, and a null flag means unselected.
 */
package com.kakao.beauty.designer.ui.style.photo

import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter

@BindingAdapter("selectedOrder")
fun TextView.bindSelectedOrder(selectedOrder: Int?) {
    selectedOrder?.let {
        text = if (selectedOrder.let { it < 1 }) " " else selectedOrder.toString()
    }
}

@BindingAdapter("selectedStylePhoto")
fun View.bindSelectedStylePhoto(selectedStylePhoto: Boolean?) {
    isSelected = selectedStylePhoto == true
}
