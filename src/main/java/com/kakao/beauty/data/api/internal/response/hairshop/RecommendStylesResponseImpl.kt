/*
 * Groups recommended styles under a title, a type and a more-URL, read through
 * RecommendStylesResponse.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.RecommendStylesResponse

/**
 * styles is declared with the concrete RecommendStyleResponseImpl type rather than the interface,
 * so whoever builds this must supply those instances.
 */
internal data class RecommendStylesResponseImpl(
    override val moreUrl: String,
    override val styles: List<RecommendStyleResponseImpl>,
    override val type: String,
    override val title: String
) : RecommendStylesResponse
