/*
 * Groups recommended style entries under a title that can be absent.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.StyleOfLoyalResponse

/**
 * styles is non-null, while title may be null.
 */
internal data class StyleOfLoyalResponseImpl(
    override val styles: List<StyleOfLoyalRecommendResponseImpl>,
    override val title: String?
) : StyleOfLoyalResponse
