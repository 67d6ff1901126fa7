/*
 * Fills the cancelText string resource with the nickname, using an empty string when it is null.
 */
package com.kakao.beauty.designer.ui.account.sleep

import android.widget.TextView
import androidx.databinding.BindingAdapter

@BindingAdapter("sleepAccountNickName")
fun TextView.setSleepAccountNickName(nickName: String?) {
    text = context.getString(SleepAccountStrings.cancelText, nickName ?: "")
}
