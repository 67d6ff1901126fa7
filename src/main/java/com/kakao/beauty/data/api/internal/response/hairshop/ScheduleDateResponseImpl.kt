/*
 * Describes one schedule date as day, month and year integers plus a day-of-week string.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.ScheduleDateResponse

/**
 * Equality covers all four fields, so identical dates compare equal.
 */
data class ScheduleDateResponseImpl(
    override val day: Int,
    override val dayOfWeek: String,
    override val month: Int,
    override val year: Int,
) : ScheduleDateResponse
