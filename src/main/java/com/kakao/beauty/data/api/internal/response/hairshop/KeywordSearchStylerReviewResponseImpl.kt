/*
 * Carries a styler's review summary with nullable average and count, the same shape as the shop
 * review type.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.KeywordSearchStylerReviewResponse

internal data class KeywordSearchStylerReviewResponseImpl(
    override val average: Float?,
    override val count: Int?
): KeywordSearchStylerReviewResponse
