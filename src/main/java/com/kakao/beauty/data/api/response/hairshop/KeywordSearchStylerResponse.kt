/*
 * A styler found by keyword search, with its shop, display level, hours and thumbnail; closed
 * days, benefit, review, award and careerYears are optional, and careerYears is non-null in
 * AroundStylerResponse.
 */
package com.kakao.beauty.data.api.response.hairshop

interface KeywordSearchStylerResponse {
    val id: Long
    val name: String
    val shopId: Long
    val shopName: String
    val displayLevel: String
    val closedDays: String?
    val benefit: KeywordSearchBenefitResponse?
    val review: KeywordSearchStylerReviewResponse?
    val award: KeywordSearchAwardsResponse?
    val businessHours: String
    val thumbnailImageUrl: String
    val careerYears: Int?
}
