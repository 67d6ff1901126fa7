/*
 * A reservation time window given as a start date string, an integer period and a start hour.
 */
package com.kakao.beauty.data.api.response.hairshop

interface AroundReservationTimeResponse {
    val startDate: String
    val period: Int
    val startHour: Int
}
