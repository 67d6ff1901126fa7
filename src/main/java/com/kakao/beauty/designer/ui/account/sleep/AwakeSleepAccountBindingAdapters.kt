/*
 * Formats a nullable epoch-millisecond time with a date pattern read from string resources, in the
 * Korean locale, and puts the result into the confirmTitleText message.
 */
package com.kakao.beauty.designer.ui.account.sleep

import android.widget.TextView
import androidx.databinding.BindingAdapter
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 휴면 계정 해제 시각을 메세지에 setting
 */
@BindingAdapter("awakeSleepAccountTime")
fun TextView.setAwakeSleepAccountTime(awakeSleepAccountTime: Long?) {
    val dateTime = SimpleDateFormat(context.getString(SleepAccountStrings.confirmMessageText), Locale.KOREA)
        .format(awakeSleepAccountTime ?: 0L)
    text = context.getString(SleepAccountStrings.confirmTitleText, dateTime)
}
