/*
 * Data binding adapter that writes a reservation count into a TextView, with the number itself
 * drawn in a highlight color.
 */
package com.kakao.beauty.designer.ui.reservation.card.dialog

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.kakao.beauty.designer.ui.reservation.ReservationColors
import com.kakao.beauty.designer.ui.reservation.ReservationStrings
import com.kakao.beauty.util.highlight

object ReservationCountBindingAdapter {

    @JvmStatic
    @BindingAdapter("reservationCount")
    fun TextView.bindReservationCount(reservationCount: Int?) {
        // A null count returns early and leaves the current text untouched.
        reservationCount ?: return
        val text = context.getString(ReservationStrings.RESERVATION_COUNT_FORMAT, reservationCount)
        // For a count of 5, the "5" inside the formatted text is passed to highlight with the
        // resolved color.
        this.text = text.highlight(
            reservationCount.toString(),
            ContextCompat.getColor(context, ReservationColors.RESERVATION_COUNT_COLOR)
        )
    }

}
