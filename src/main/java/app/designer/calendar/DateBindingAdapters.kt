/*
 * Data-binding adapters for calendar date TextViews: each picks text and color from holiday and
 * checked state, and the dateInfo adapter also sets the background. Null bound values count as not
 * holiday, not checked and a normal type.
 */
@file:JvmName("DateBindingAdapters")

package app.designer.calendar

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import android.widget.TextView
import com.kakao.beauty.designer.ui.reservation.ReservationColors
import com.kakao.beauty.designer.ui.reservation.ReservationDrawableIds
import com.kakao.beauty.designer.ui.reservation.ReservationStrings
import com.kakao.beauty.model.designer.DateInfo

@BindingAdapter("dateInfo")
fun TextView.bindDateInfo(info: DateInfo?) {
    // A null DateInfo leaves the view's current colors and background unchanged.
    info?.let { dateInfo ->
        setTextColor(
            if (dateInfo.checked) {
                // The background is set inside the color expression: checked cells get a drawable
                // chosen by holiday state.
                setBackground(
                    if (dateInfo.isHoliday) {
                        ContextCompat.getDrawable(context, ReservationDrawableIds.idThird)
                    } else {
                        ContextCompat.getDrawable(context, ReservationDrawableIds.idFirst)
                    }
                )
                ContextCompat.getColor(context, ReservationColors.selectedTextColor)
            } else {
                // Unchecked cells get a flat color, replacing any drawable left by an earlier
                // checked binding.
                setBackgroundColor(
                    ContextCompat.getColor(context, ReservationColors.unselectedBackground)
                )
                ContextCompat.getColor(context, getHolidayColor(dateInfo.isHoliday))
            }
        )
    }
}

@BindingAdapter("otherDateIsHoliday", "otherDateIsChecked", "otherDateType")
fun TextView.bindOtherDate(
    otherDateIsHoliday: Boolean?,
    otherDateIsChecked: Boolean?,
    otherDateType: DateInfo.Type?
) {
    val isHoliday = otherDateIsHoliday ?: false
    val isChecked = otherDateIsChecked ?: false
    val type = otherDateType ?: DateInfo.Type.NORMAL

    // Holiday is checked first and shows its label even when unchecked; otherwise an unchecked
    // cell is blank and a checked one is labeled only for tomorrow or the day after.
    text = if (isHoliday) {
        context.getString(ReservationStrings.holidayLabel)
    } else if (!isChecked) {
        ""
    } else when (type) {
        DateInfo.Type.TOMORROW -> context.getString(ReservationStrings.tomorrowLabel)
        DateInfo.Type.DAY_AFTER_TOMORROW -> context.getString(ReservationStrings.dayAfterTomorrowLabel)
        else -> ""
    }
    setTextColor(ContextCompat.getColor(context, getHolidayColor(isHoliday)))
}

@BindingAdapter("todayIsHoliday", "todayIsChecked")
fun TextView.bindToday(todayIsHoliday: Boolean?, todayIsChecked: Boolean?) {
    val isHoliday = todayIsHoliday ?: false
    val isChecked = todayIsChecked ?: false

    // Today shows the holiday label only when also checked; an unchecked holiday stays blank but
    // holiday-colored.
    text = if (isHoliday && isChecked) {
        context.getString(ReservationStrings.holidayLabel)
    } else if (isChecked) {
        context.getString(ReservationStrings.todayLabel)
    } else ""
    setTextColor(ContextCompat.getColor(context, getHolidayColor(isHoliday)))

}

/**
 * Returns a color resource id, which callers resolve with ContextCompat.getColor.
 */
@ColorRes
private fun getHolidayColor(isHoliday: Boolean) = if (isHoliday) {
    ReservationColors.holidayColor
} else ReservationColors.weekdayColor
