/*
 * Groups recommended shops with a link for more; both fields may be null, so callers must handle
 * their absence.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.HomeRecommendedShopResponse

internal data class HomeRecommendedShopResponseImpl(
    override val moreUrl: String?,
    override val shops: List<HomeShopResponseImpl>?
) : HomeRecommendedShopResponse
