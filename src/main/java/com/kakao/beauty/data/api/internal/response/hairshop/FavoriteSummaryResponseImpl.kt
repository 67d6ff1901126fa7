/*
 * Carries the IDs of favorited shops, stylers, photos and products as an immutable value.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.FavoriteSummaryResponse

/**
 * None of the four lists may be null.
 */
data class FavoriteSummaryResponseImpl(
    override val favoriteShops: List<Long>,
    override val favoriteStylers: List<Long>,
    override val favoritePhotos: List<Long>,
    override val favoriteProducts: List<Long>
) : FavoriteSummaryResponse
