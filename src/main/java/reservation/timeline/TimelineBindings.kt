/*
 * Data-binding adapters that style the hour and AM/PM labels of timeline rows. Each adapter
 * changes a property only when its attribute is bound: the text needs the hour, the colour needs
 * both flags, and the visibility needs minutes. Both adapters hide their label on non-zero
 * half-hour marks through the shared "minutes" attribute.
 */
@file:JvmName("TimelineBindings")

package reservation.timeline

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.kakao.beauty.designer.ui.reservation.ReservationColors
import com.kakao.beauty.designer.ui.reservation.ReservationStrings

@BindingAdapter(
    value = [
        "hourBased24",
        "isDimmed",
        "isClosed",
        "minutes",
    ],
)
fun TextView.bindHourText(
    hourBased24: Int?,
    isDimmed: Boolean?,
    isClosed: Boolean?,
    minutes: Int?,
) {
    hourBased24?.let { text = to12Hour(it).toString() }
    // If only one of the two flags is bound, the colour stays as it is.
    if (isDimmed != null && isClosed != null) {
        val color =
            if (isDimmed || isClosed) {
                ReservationColors.DIMMED_TEXT
            } else {
                ReservationColors.NORMAL_TEXT
            }
        setTextColor(ContextCompat.getColor(context, color))
    }
    minutes?.let {
        // INVISIBLE keeps the label's space in the layout. For example, minutes 30 and 60 hide the
        // label, while 0 and 15 show it.
        visibility =
            if (it % 30 == 0 && it != 0) {
                View.INVISIBLE
            } else {
                View.VISIBLE
            }
    }
}

@BindingAdapter(
    value = [
        "hourBased24ToMeridiemText",
        "isDimmedToMeridiemText",
        "isClosedToMeridiemText",
        "minutes",
    ],
)
fun TextView.bindMeridiemText(
    hourBased24: Int?,
    isDimmedToMeridiemText: Boolean?,
    isClosedToMeridiemText: Boolean?,
    minutes: Int?,
) {
    // Hours 0 to 11 give AM, and 12 and later give PM.
    hourBased24?.let { setText(if (it < 12) ReservationStrings.AM else ReservationStrings.PM) }
    if (isDimmedToMeridiemText != null && isClosedToMeridiemText != null) {
        val color =
            if (isDimmedToMeridiemText || isClosedToMeridiemText) {
                ReservationColors.DIMMED_TEXT
            } else {
                ReservationColors.NORMAL_TEXT
            }
        setTextColor(ContextCompat.getColor(context, color))
    }
    minutes?.let {
        visibility =
            if (it % 30 == 0 && it != 0) {
                View.INVISIBLE
            } else {
                View.VISIBLE
            }
    }
}

/**
 * Converts a 24-hour value to a 12-hour one: 0 gives 12, 12 gives 12, and 13 gives 1.
 */
private fun to12Hour(hourBased24: Int): Int = (hourBased24 % 12).let { if (it == 0) 12 else it }
