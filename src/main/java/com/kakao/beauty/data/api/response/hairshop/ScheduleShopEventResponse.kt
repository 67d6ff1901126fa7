/*
 * Shop event schedule: nullable day type and dates, non-null removeHoliday.
 */
package com.kakao.beauty.data.api.response.hairshop

interface ScheduleShopEventResponse {
    val dayType: String?
    val startDate: String?
    val endDate: String?
    val removeHoliday: Boolean
}
