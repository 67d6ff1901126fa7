/*
 * Holds one favorite-shop record as an immutable value behind the FavoriteShopResponse interface,
 * so callers see only the interface while this class stays inside the module.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.FavoriteShopResponse

/**
 * Data-class equality and copy cover all fourteen fields; only the badge URL, location description
 * and cut price may be null.
 */
internal data class FavoriteShopResponseImpl(
    override val shopId: Long,
    override val active: Boolean,
    override val bestBadgeImageUrl: String?,
    override val bestShop: Boolean,
    override val reviewCount: Int,
    override val reviewTotalPoint: Float,
    override val imageUrl: String,
    override val name: String,
    override val timeSale: Boolean,
    override val serviceType: String,
    override val gift: Boolean,
    override val coupon: Boolean,
    override val locationDescription: String?,
    override val representativeCutPrice: Int?
) : FavoriteShopResponse
