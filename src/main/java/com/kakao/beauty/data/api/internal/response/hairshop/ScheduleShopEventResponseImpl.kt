/*
 * Describes a shop event's day type and date range; every field except removeHoliday may be null.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.ScheduleShopEventResponse

internal data class ScheduleShopEventResponseImpl(
    override val dayType: String?,
    override val startDate: String?,
    override val endDate: String?,
    override val removeHoliday: Boolean
) : ScheduleShopEventResponse
