/*
 * Styler review data: a nullable average and a non-null count.
 */
package com.kakao.beauty.data.api.response.hairshop

interface QuickReservationStylerReviewResponse {
    val average: Float?
    val count: Int
}
