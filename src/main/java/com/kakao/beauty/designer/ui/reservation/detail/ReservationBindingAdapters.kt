/*
 * Data-binding adapters that turn reservation detail fields into TextView text, text color and
 * view visibility. Each adapter runs on its own when its bound attributes change, and none of them
 * share state.
 */
@file:JvmName("ReservationBindingAdapters")

package com.kakao.beauty.designer.ui.reservation.detail

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.kakao.beauty.model.designer.ReservationState
import com.kakao.beauty.model.designer.ReservationType
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@BindingAdapter("menuPrice")
fun TextView.setMenuPrice(menuPrice: Int?) {
    // A null price skips the update, so the view keeps whatever text it had before.
    menuPrice?.let {
        text = context.getString(StringResources.menuPrice, it)
    }
}

@BindingAdapter("menuOptionType", "menuOptionName")
fun TextView.setMenuOptionTypeAndName(
    menuOptionType: String?,
    menuOptionName: String?
) {
    // With two attributes, the adapter is used only when a layout sets both. A null on either side
    // is formatted as an empty string, so the format string always gets two arguments.
    text = context.getString(
        StringResources.menuOptionTypeName,
        menuOptionType ?: "",
        menuOptionName ?: ""
    )
}

@BindingAdapter("menuOptionPrice")
fun TextView.setMenuOptionPrice(menuOptionPrice: Int?) {
    menuOptionPrice?.let {
        text = context.getString(StringResources.menuOptionPrice, it)
    }
}

@BindingAdapter("reservationId")
fun TextView.setReservationId(reservationId: Long?) {
    // Calling toString on a nullable Long does not throw; a null id is shown as the literal text
    // null.
    text = reservationId.toString()
}

@BindingAdapter("reservationTreatmentMs")
fun TextView.setReservationTreatmentMs(reservationTreatmentMs: Long?) {
    reservationTreatmentMs?.let {
        // Zero or negative values count as unset and leave the text unchanged. A positive
        // epoch-milliseconds value is formatted in the device's default locale and time zone, so
        // weekday and AM/PM follow that locale.
        if (it > 0L) {
            text = SimpleDateFormat(
                "yyyy.MM.dd. (EEE) a h시 mm분",
                Locale.getDefault()
            ).format(Date(it))
        }
    }
}

@BindingAdapter("reservationState")
fun TextView.setReservationState(state: ReservationState?) {
    // Canceled, cancel-pending and no-show reservations get the inactive color. Null and every
    // other state fall back to the default color.
    val colorId = when (state) {
        ReservationState.CANCELED,
        ReservationState.WAIT_CANCEL,
        ReservationState.NO_SHOW -> ColorResources.reservationStateInactive
        else -> ColorResources.reservationStateDefault
    }
    setTextColor(ContextCompat.getColor(context, colorId))
}

@BindingAdapter("onlineInfoVisible")
fun View.setOnlineInfoVisible(type: ReservationType?) {
    // Null or any type other than KAKAO (made in the app) hides this. Only OFFLINE shows the CRM
    // view below, so at most one is visible.
    visibility = if (type == ReservationType.KAKAO) View.VISIBLE else View.GONE
}

@BindingAdapter("crmInfoVisible")
fun View.setCrmInfoVisible(type: ReservationType?) {
    visibility = if (type == ReservationType.OFFLINE) View.VISIBLE else View.GONE
}
