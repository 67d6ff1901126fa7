/*
 * Immutable review summary implementing AroundStylerReviewResponse, held as
 * AroundStylerResponseImpl.review.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import androidx.annotation.Keep
import com.kakao.beauty.data.api.response.hairshop.AroundStylerReviewResponse

/**
 * Both average and count are nullable, so either may be absent.
 */
@Keep
internal data class AroundStylerReviewResponseImpl(
    override val average: Float?,
    override val count: Int?,
) : AroundStylerReviewResponse
