/*
 * Summarizes reviews as an average score and a review count.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.QuickReservationStylerReviewResponse

/**
 * The average may be null, but the count is never null.
 */
data class QuickReservationStylerReviewResponseImpl(
    override val average: Float?,
    override val count: Int
) : QuickReservationStylerReviewResponse
