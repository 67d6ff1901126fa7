package com.kakao.beauty.designer.ui.widget.dialog.select

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so it can go in a Bundle; equality covers both fields.
 */
@Parcelize
data class SelectData(
    val text: String,
    val isChecked: Boolean
) : Parcelable
