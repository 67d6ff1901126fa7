/*
 * Splits a date and time into five Int fields, unchecked.
 */
package com.kakao.beauty.data.api.parameter.hairshop

data class ReservationChangeParameter(
    val day: Int,
    val hour: Int,
    val minute: Int,
    val month: Int,
    val year: Int
)
