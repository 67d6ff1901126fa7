package com.kakao.beauty.data.api.response.designer

import androidx.annotation.Keep

/**
 * shopHoliday is non-null: true marks a shop holiday, false a stylist holiday.
 */
@Keep
interface HolidayResponse {
    //휴무일
    val date: String

    //미용실휴무여부 true : 미용실휴무, false: 스타일러휴무
    val shopHoliday: Boolean
}
