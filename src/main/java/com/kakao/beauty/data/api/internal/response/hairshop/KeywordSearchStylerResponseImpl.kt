/*
 * Holds one styler entry of a keyword search result as an immutable data class, tied to its shop
 * through shopId and shopName.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.KeywordSearchStylerResponse

/**
 * Only benefit, award, careerYears, closedDays and review may be null; all other values must be
 * given.
 */
internal data class KeywordSearchStylerResponseImpl(
    override val benefit: KeywordSearchBenefitResponseImpl?,
    override val award: KeywordSearchAwardsResponseImpl?,
    override val businessHours: String,
    override val careerYears: Int?,
    override val closedDays: String?,
    override val displayLevel: String,
    override val id: Long,
    override val name: String,
    override val review: KeywordSearchStylerReviewResponseImpl?,
    override val shopId: Long,
    override val shopName: String,
    override val thumbnailImageUrl: String
): KeywordSearchStylerResponse
