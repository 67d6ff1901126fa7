/*
 * Data-binding adapters for reservation views: a divider colored by reservation type, a menu name
 * shown only when non-empty, and a treatment time written as AM/PM text.
 */
package u7

import android.view.View
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.kakao.beauty.designer.ui.reservation.ReservationColors
import com.kakao.beauty.designer.ui.reservation.ReservationStrings
import com.kakao.beauty.designer.ui.reservation.toLocalTime
import com.kakao.beauty.model.designer.ReservationType


@BindingAdapter(value = ["cardListDialogItemDivider"])
fun View.setCardListDialogItemDivider(type: ReservationType) {
    // The when is used as a value with no else, so a new ReservationType needs a branch here
    // before this compiles.
    val background = when (type) {
        ReservationType.KAKAO -> ReservationColors.kakaoReservation
        ReservationType.BREAKTIME -> ReservationColors.breakTime
        ReservationType.OFFLINE -> ReservationColors.offlineReservation
    }
    setBackgroundResource(background)
}

@BindingAdapter("menuName")
fun TextView.setMenuName(menuName: String?) {
    // A null name leaves the view untouched; an empty one sets blank text and hides the view.
    menuName?.let { Pair(it.isNotEmpty(), it) }?.let { (isValid, name) ->
        text = name
        visibility = if (isValid) View.VISIBLE else View.GONE
    }
}

@BindingAdapter("treatmentMs")
fun TextView.setTreatmentTime(treatmentMs: Long?) {
    treatmentMs?.let { it.toLocalTime() }?.let { dateTime ->
        Pair(dateTime.hours, dateTime.minutes)
    }?.let { (hours, minutes) ->
        // AM/PM is decided on the 24-hour value, the shown hour is on a 12-hour clock
        val amPm = context.getString(
            if (hours < 12) ReservationStrings.amText else ReservationStrings.pmText
        )
        // For example, 15 hours and 5 minutes gives the PM text with hour 3 and minute 5.
        text = context.getString(ReservationStrings.timeFormat, amPm, hours % 12, minutes)
    }
}
