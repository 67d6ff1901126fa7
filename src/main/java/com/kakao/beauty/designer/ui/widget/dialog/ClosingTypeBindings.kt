/*
 * Sets a TextView's text from a popup closing type: TODAY picks the closing-today string, and
 * every other value, null included, picks the general closing string.
 */
@file:JvmName("ClosingTypeBindings")

package com.kakao.beauty.designer.ui.widget.dialog

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.kakao.beauty.designer.ui.common.PopupStringRes
import com.kakao.beauty.model.designer.EventPopup

@BindingAdapter("closingType")
fun TextView.bindClosingType(type: EventPopup.ClosingType?) {
    text = when (type) {
        EventPopup.ClosingType.TODAY -> context.getString(PopupStringRes.closingTodayText)
        else -> context.getString(PopupStringRes.closingText)
    }
}
