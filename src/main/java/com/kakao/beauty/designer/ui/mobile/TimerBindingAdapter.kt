/*
 * Data binding's textWithTimer attribute sets a TimerTextView countdown length in milliseconds,
 * restarting its timer.
 */
@file:JvmName("TimerBindingAdapter")

package com.kakao.beauty.designer.ui.mobile

import androidx.databinding.BindingAdapter

@BindingAdapter("textWithTimer")
fun setTextWithTimer(timerTextView: TimerTextView, timerMs: Long) {
    timerTextView.timerMs = timerMs
}
