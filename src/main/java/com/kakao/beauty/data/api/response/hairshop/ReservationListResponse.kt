/*
 * A page of reservations; totals and hasNext non-null, contents nullable.
 */
package com.kakao.beauty.data.api.response.hairshop

interface ReservationListResponse {
    val totalCount: Int
    val hasNext: Boolean
    val contents: List<ReservationResponse>?
}
