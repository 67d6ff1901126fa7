/*
 * Pairs a recommended style's id with its image URL as an immutable value.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.StyleOfLoyalRecommendResponse

internal data class StyleOfLoyalRecommendResponseImpl(
    override val id: Long,
    override val imageUrl: String
) : StyleOfLoyalRecommendResponse
