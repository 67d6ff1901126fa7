/*
 * Describes one selectable calendar day; the weekday and the day-of-month text are computed from
 * the klock date rather than stored.
 */
package com.kakao.beauty.model.designer

import com.soywiz.klock.Date
import com.soywiz.klock.DayOfWeek

data class DateInfo(
    val id: Long,
    val checked: Boolean,
    val date: Date,
    val type: Type,
    val isHoliday: Boolean
) {
    val dayOfWeek: DayOfWeek
        get() = date.dayOfWeek
    val dayText
        get() = date.day.toString()

    enum class Type {
        TODAY, TOMORROW, DAY_AFTER_TOMORROW, NORMAL
    }
}
