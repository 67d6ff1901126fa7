/*
 * Pairs a reservation date-time string and shop name, both nullable.
 */
package com.kakao.beauty.data.api.parameter.hairshop

data class QuickReservationDesignerParameter(
    val reservationDateTime: String?,
    val shopName: String?
)
