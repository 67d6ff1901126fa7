/*
 * A shop found by keyword search, with its id, name, new-open flag, description, hours and
 * thumbnail, plus optional closed days, benefit, review and award.
 */
package com.kakao.beauty.data.api.response.hairshop

interface KeywordSearchShopResponse {
    val id: Long
    val name: String
    val newOpen: Boolean
    val closedDays: String?
    val benefit: KeywordSearchBenefitResponse?
    val review: KeywordSearchShopReviewResponse?
    val award: KeywordSearchAwardsResponse?
    val description: String
    val businessHours: String
    val thumbnailImageUrl: String
}
