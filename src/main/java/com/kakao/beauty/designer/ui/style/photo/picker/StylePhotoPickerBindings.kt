/*
 * Data-binding adapter that gives a RecyclerView a bottom margin only while the bound photo number
 * is positive.
 */
@file:JvmName("StylePhotoPickerBindings")

package com.kakao.beauty.designer.ui.style.photo.picker

import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

@BindingAdapter("registerStylePhotoNumber")
fun RecyclerView.bindRegisterStylePhotoNumber(registerStylePhotoNumber: Int?) {
    val lp = layoutParams as ViewGroup.MarginLayoutParams
    // Null counts as zero, so null or 0 gives a margin of 0, while 3 gives the dimension's pixel
    // size.
    lp.bottomMargin = if (
        (registerStylePhotoNumber ?: 0) > 0
    )
        resources.getDimensionPixelSize(R.dimen.activity_register_style_photo_picker_bottom_align)
    else
        0

    // Assigning layoutParams back makes the view apply the changed margin.
    layoutParams = lp
}
