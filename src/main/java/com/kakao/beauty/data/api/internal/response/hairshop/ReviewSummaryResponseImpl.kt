/*
 * Carries one review-category summary: a category code, its display name, the average point and
 * the review count.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.ReviewSummaryResponse

/**
 * No check ties averagePoint to totalCount, so a zero count may arrive with any average.
 */
data class ReviewSummaryResponseImpl(
    override val category: String,
    override val categoryName: String,
    override val averagePoint: Float,
    override val totalCount: Int,
) : ReviewSummaryResponse
