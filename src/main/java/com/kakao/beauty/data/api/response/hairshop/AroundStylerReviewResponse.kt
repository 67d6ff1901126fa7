/*
 * Nullable review average and count for a nearby styler here.
 */
package com.kakao.beauty.data.api.response.hairshop

interface AroundStylerReviewResponse {
    val average: Float?
    val count: Int?
}
