/*
 * Data-binding adapters that let layout attributes drive EditText focus, hover state and text
 * length limits whenever the bound value changes.
 */
package com.kakao.beauty.designer.ui.profile

import android.text.InputFilter
import android.view.View
import android.widget.EditText
import androidx.databinding.BindingAdapter

@BindingAdapter("inputFocusChangeListener")
fun EditText.bindFocusChangeListener(changeListener: FocusChangeListener) {
    onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
        changeListener.onFocusChanged(hasFocus)
    }
}

@BindingAdapter("inputFocusClear")
fun EditText.bindFocusClear(clear: Boolean) {
    if (clear && hasFocus()) clearFocus()
}

@BindingAdapter("inputSelected")
fun View.bindSelected(inputSelected: Boolean?) {
    // A null binding value clears the hover state instead of leaving it unchanged.
    isHovered = inputSelected ?: false
}

@BindingAdapter("maxLength")
fun EditText.bindMaxLength(maxLength: Int?) {
    maxLength?.let {
        // Replaces every existing input filter, while a null length keeps the current filters.
        filters = arrayOf(InputFilter.LengthFilter(it))
    }
}
