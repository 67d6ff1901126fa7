/*
 * Pairs a ScheduleResponseImpl with a date split into day, month and year integers and a time
 * string, as one immutable response.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.ScheduleChangeResponse

/**
 * The date parts are separate Ints with no range check, so any values are passed through
 * unchanged.
 */
internal data class ScheduleChangeResponseImpl(
    override val schedule: ScheduleResponseImpl,
    override val day: Int,
    override val month: Int,
    override val year: Int,
    override val time: String,
) : ScheduleChangeResponse
