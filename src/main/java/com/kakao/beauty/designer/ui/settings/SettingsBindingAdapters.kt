/*
 * Lets layouts bind a nullable allow flag to a button's selected state, where null means
 * unselected.
 */
package com.kakao.beauty.designer.ui.settings

import android.widget.Button
import androidx.databinding.BindingAdapter

@BindingAdapter("isAllowNotification")
fun Button.setAllowNotification(isAllowNotification: Boolean?) {
    this.isSelected = isAllowNotification ?: false
}
