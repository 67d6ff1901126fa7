/*
 * Holds one shop entry of a keyword search result as an immutable data class that implements
 * KeywordSearchShopResponse with concrete nested response types.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.KeywordSearchShopResponse

/**
 * Only benefit, award, closedDays and review may be null; every other property is non-null and
 * must be supplied to construct it.
 */
internal data class KeywordSearchShopResponseImpl(
    override val benefit: KeywordSearchBenefitResponseImpl?,
    override val award: KeywordSearchAwardsResponseImpl?,
    override val businessHours: String,
    override val closedDays: String?,
    override val description: String,
    override val id: Long,
    override val name: String,
    override val newOpen: Boolean,
    override val review: KeywordSearchShopReviewResponseImpl?,
    override val thumbnailImageUrl: String
): KeywordSearchShopResponse
