/*
 * Nullable review average and count for a keyword-search styler.
 */
package com.kakao.beauty.data.api.response.hairshop

interface KeywordSearchStylerReviewResponse {
    val average: Float?
    val count: Int?
}
