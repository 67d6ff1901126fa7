/*
 * Wraps a single non-null cancellation reason string, fixed once built.
 */
package com.kakao.beauty.data.api.parameter.hairshop

data class ReservationCancelParameter(
    val reason: String
)
