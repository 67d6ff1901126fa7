package com.kakao.beauty.data.api.response.hairshop

import com.kakao.beauty.data.api.internal.response.hairshop.KeywordSearchBenefitResponseImpl

interface KeywordSearchShopResponse {
    val id: Long
    val name: String
    val newOpen: Boolean
    val closedDays: String
    /**
     * This is typed as the internal Impl class, not as an interface like review and award.
     */
    val benefit: KeywordSearchBenefitResponseImpl
    val review: KeywordSearchShopReviewResponse
    val award: KeywordSearchAwardsResponse
    val description: String
    val businessHours: String
    val thumbnailImageUrl: String
}
