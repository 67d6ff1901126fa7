/*
 * Holds a review summary in which average and count are each nullable, independently of each
 * other.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.AroundHairShopReviewResponse

internal data class AroundHairShopReviewResponseImpl(
    override val average: Float?,
    override val count: Int?
) : AroundHairShopReviewResponse
