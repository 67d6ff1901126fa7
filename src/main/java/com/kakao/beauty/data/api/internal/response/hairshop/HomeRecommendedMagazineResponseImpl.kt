/*
 * Groups home magazine entries with a link for more; both fields are non-null, so a missing list
 * cannot be stored.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.HomeRecommendedMagazineResponse

internal data class HomeRecommendedMagazineResponseImpl(
    override val moreUrl: String,
    override val homeMagazineResponses: List<HomeMagazineResponseImpl>
) : HomeRecommendedMagazineResponse
