package com.kakao.beauty.data.api.response.hairshop

import com.kakao.beauty.data.api.internal.response.hairshop.KeywordSearchAwardsResponseImpl
import com.kakao.beauty.data.api.internal.response.hairshop.KeywordSearchBenefitResponseImpl

interface KeywordSearchStylerResponse {
    val id: Long
    val name: String
    val shopId: Long
    val shopName: String
    val displayLevel: String
    val closedDays: String
    val benefit: KeywordSearchBenefitResponseImpl
    val review: KeywordSearchStylerReviewResponse
    /**
     * This uses an Impl type, while KeywordSearchShopResponse uses the KeywordSearchAwardsResponse
     * interface.
     */
    val award: KeywordSearchAwardsResponseImpl
    val businessHours: String
    val thumbnailImageUrl: String
    /**
     * Nullable here, unlike careerYears in AroundStylerResponse.
     */
    val careerYears: Int?
}
