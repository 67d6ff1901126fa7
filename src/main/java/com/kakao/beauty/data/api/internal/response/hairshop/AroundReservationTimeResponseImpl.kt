/*
 * Carries a start date string plus an integer start hour and period as an internal
 * AroundReservationTimeResponse value.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.AroundReservationTimeResponse

internal data class AroundReservationTimeResponseImpl(
    override val startDate: String,
    override val startHour: Int,
    override val period: Int
): AroundReservationTimeResponse
