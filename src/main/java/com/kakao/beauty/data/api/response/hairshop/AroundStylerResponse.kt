/*
 * Summarizes one nearby styler and the shop they work at, with career years, display level,
 * benefit, review, location, hours, price and images.
 */
package com.kakao.beauty.data.api.response.hairshop

interface AroundStylerResponse {
    val id: Long
    val name: String
    val shopId: Long
    val shopName: String
    val careerYears: Int
    val displayLevel: String
    val closedDays: String?
    val benefit: AroundStylerBenefitResponse
    val review: AroundStylerReviewResponse
    val location: AroundStylerLocationResponse
    val businessHours: String
    val representativePrice: String? // 3만원~
    val image: AroundStylerImageResponse
}
