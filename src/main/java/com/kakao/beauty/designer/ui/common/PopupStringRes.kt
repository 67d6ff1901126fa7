/*
 * Gathers string resource ids as compile-time constants. Some names, such as button_panel_title,
 * keep the resource name, while others, like closingText for closing_text, are renamed in camel
 * case.
 */
package com.kakao.beauty.designer.ui.common

/**
 * String resources of the shared popups, pickers and day-of-week labels.
 */
object PopupStringRes {
    const val button_panel_title = R.string.button_panel_title
    const val closingText = R.string.closing_text
    const val closingTodayText = R.string.closing_today_text
    const val introduceLength = R.string.introduce_length
    const val selectTimeFormat = R.string.select_time_format
    const val timeRangeErrorMessage = R.string.time_range_error_message
    const val sunday = R.string.sunday
    const val monday = R.string.monday
    const val tuesday = R.string.tuesday
    const val wednesday = R.string.wednesday
    const val thursday = R.string.thursday
    const val friday = R.string.friday
    const val saturday = R.string.saturday
}
