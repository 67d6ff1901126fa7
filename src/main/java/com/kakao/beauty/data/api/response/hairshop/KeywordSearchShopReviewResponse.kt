/*
 * Nullable review average and count for a keyword-search shop.
 */
package com.kakao.beauty.data.api.response.hairshop

interface KeywordSearchShopReviewResponse {
    val average: Float?
    val count: Int?
}
