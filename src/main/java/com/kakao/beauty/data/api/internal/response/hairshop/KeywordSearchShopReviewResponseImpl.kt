/*
 * Carries a shop's review summary; average and count are both nullable, so either may be absent.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.KeywordSearchShopReviewResponse

internal data class KeywordSearchShopReviewResponseImpl(
    override val average: Float?,
    override val count: Int?
): KeywordSearchShopReviewResponse
