/*
 * Groups a schedule's dates, product, stylers, optional shop event and optional selected date
 * behind the ScheduleResponse interface.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.ScheduleResponse

/**
 * Properties use the concrete Impl types, which narrow the interface's types.
 */
internal data class ScheduleResponseImpl(
    override val dates: List<ScheduleDateResponseImpl>,
    override val product: ScheduleProductResponseImpl,
    override val shopEvent: ScheduleShopEventResponseImpl?,
    override val stylers: List<ScheduleStylerResponseImpl>,
    override val selectedDate: ScheduleDateResponseImpl?
) : ScheduleResponse
