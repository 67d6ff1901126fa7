/*
 * Carries one favorite product record, with its shop, prices and service type, as an immutable
 * value behind FavoriteProductResponse.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.FavoriteProductResponse

/**
 * Only cutPriceOption, coupon, gift and timeSale may be null; every other field must be non-null,
 * and the prices are Int while discountRate is Double.
 */
data class FavoriteProductResponseImpl(
    override val active: Boolean,
    override val discountRate: Double,
    override val normalPrice: Int,
    override val productId: Long,
    override val productName: String,
    override val productPhotoUrl: String,
    override val salesPrice: Int,
    override val shopId: Long,
    override val shopName: String,
    override val cutPriceOption: String?,
    override val hasExtra: Boolean,
    override val coupon: Boolean?,
    override val gift: Boolean?,
    override val serviceType: String,
    override val timeSale: Boolean?
) : FavoriteProductResponse
