/*
 * Shows a remaining-time countdown that a java.util.Timer refreshes once per second. Setting
 * timerMs starts a fresh countdown. Each tick runs on the timer thread and posts text updates to
 * the UI thread. At zero it shows a timeout message. Hiding the view cancels the timer, and
 * showing it again resumes from the original start time.
 */
package com.kakao.beauty.designer.ui.mobile

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import java.util.Timer
import java.util.TimerTask
import kotlin.math.max

/**
 * 인증타이머를 표시하는 커스텀TextView
 */
class TimerTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var timer: Timer? = null
    /**
     * Moment the countdown counts from; elapsed time is always measured against it.
     */
    private var baseTimeMillis: Long = 0
    /**
     * Nonzero only while a countdown is resumed after the view was hidden.
     */
    private var pausedTimeMillis: Long = 0

    private val intervalMs = 1000L
    /**
     * Clearing pausedTimeMillis makes each new value count from the current time.
     */
    var timerMs: Long = 0
        set(value) {
            field = value
            pausedTimeMillis = 0
            startTimer()
        }

    private fun setTitleAndValue(title: String, value: String) {
        val titleSpan = ForegroundColorSpan(ContextCompat.getColor(context, R.color.timer_highlight))
        val text = SpannableStringBuilder("$title $value")
        // The highlight color covers the space and the value, not the title.
        text.setSpan(titleSpan, title.length, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        setText(text)
    }

    private fun startTimer() {
        timer?.cancel()

        // Zero or a negative length cancels the countdown and blanks the text.
        if (timerMs <= 0) {
            text = ""
            return
        }
        // Reusing the old start time means time spent hidden still counts toward the countdown.
        baseTimeMillis = if (pausedTimeMillis > 0) pausedTimeMillis else System.currentTimeMillis()

        val newTimer = Timer()
        val updateTask = object : TimerTask() {
            override fun run() {
                val elapsedMillis = System.currentTimeMillis() - baseTimeMillis
                // A 180000 ms timer after 65000 ms leaves 115000 ms, shown as 1 minute 55 seconds;
                // the value never goes below 0.
                val remainingMillis = max(timerMs - elapsedMillis, 0L)

                val title = context.getString(R.string.remain_time_title)
                val format = context.getString(R.string.remain_time_format)
                val displayText = String.format(
                    format,
                    (remainingMillis / 1000 / 60).toInt(),
                    (remainingMillis / 1000 % 60).toInt()
                )

                // Runs on the Timer's background thread, so text changes are posted to the UI
                // thread.
                post { setTitleAndValue(title, displayText) }

                // On the last tick the remaining-time text is replaced by the timeout text, which
                // shows the full length in minutes.
                if (remainingMillis <= 0) {
                    timer?.cancel()
                    pausedTimeMillis = 0

                    val title2 = context.getString(R.string.timeout_title)
                    val format = context.getString(R.string.timeout_format)
                    val displayText2 = String.format(format, (timerMs / 1000 / 60).toInt())

                    post { setTitleAndValue(title2, displayText2) }
                }
            }
        }

        // First tick runs at once, then every intervalMs.
        newTimer.scheduleAtFixedRate(updateTask, 0, intervalMs)
        timer = newTimer
    }

    private fun stopTimer() {
        timer?.cancel()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopTimer()
        // Clearing this makes a later restart count from the current time.
        pausedTimeMillis = 0
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == VISIBLE) {
            startTimer()
        } else {
            // Keeps the start time so a later VISIBLE call resumes the same countdown.
            pausedTimeMillis = baseTimeMillis
            stopTimer()
        }
    }
}
