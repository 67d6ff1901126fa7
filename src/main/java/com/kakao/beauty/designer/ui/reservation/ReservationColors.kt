/*
 * Colour resource ids for the reservation timetable, date picker and cards, taken from the
 * com.kakao.beauty.hairshop.designer R class.
 */
package com.kakao.beauty.designer.ui.reservation

import com.kakao.beauty.hairshop.designer.R

/**
 * Colour resources of the reservation screens: the timetable, the date picker and the cards.
 */
object ReservationColors {
    /**
     * Each holds a colour resource id, not a colour value, so it has to be resolved through a
     * Context before drawing.
     */
    const val DIMMED_TEXT = R.color.reservation_time_dimmed_text
    const val NORMAL_TEXT = R.color.reservation_time_normal_text
    const val RESERVATION_COUNT_COLOR = R.color.reservation_count_text
    const val breakTime = R.color.reservation_break_time
    const val breakTimeBackground = R.color.reservation_break_time_background
    const val breakTimeGroupBackground = R.color.reservation_break_time_group_background
    const val childCountColor = R.color.reservation_child_count_text
    const val defaultBackground = R.color.reservation_default_background
    const val holidayColor = R.color.reservation_holiday_text
    /**
     * Each booking kind, online, offline and break time, has three colours: an accent, a card
     * background and a group background.
     */
    const val kakaoBackground = R.color.reservation_online_background
    const val kakaoGroupBackground = R.color.reservation_online_group_background
    const val kakaoReservation = R.color.reservation_online
    const val offlineBackground = R.color.reservation_offline_background
    const val offlineGroupBackground = R.color.reservation_offline_group_background
    const val offlineReservation = R.color.reservation_offline
    /**
     * The date picker's selected text and unselected background.
     */
    const val selectedTextColor = R.color.reservation_date_selected_text
    /**
     * A default colour for the treatment time text and another for the past one.
     */
    const val treatmentMsDefault = R.color.reservation_treatment_time_text
    const val treatmentMsHighlight = R.color.reservation_treatment_time_past_text
    const val unselectedBackground = R.color.reservation_date_unselected_background
    const val weekdayColor = R.color.reservation_weekday_text
}
