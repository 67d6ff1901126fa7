/*
 * Carries a product's prices, flags and options as an immutable data class implementing
 * ProductResponse.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.ProductResponse

/**
 * discountRate is an Int here, unlike the Float in ProductInBannerResponseImpl. hasCoupon,
 * couponPrice, lengthOptions and the imageUrl, stylerImageUrl, productType and cutPriceOption
 * strings may be null, so callers must check them. The other flags are never null.
 */
internal data class ProductResponseImpl(
    override val id: Long,
    override val name: String,
    override val imageUrl: String?,
    override val normalPrice: Int,
    override val salesPrice: Int,
    override val discountRate: Int,
    override val timeSale: Boolean,
    override val hasExtra: Boolean,
    override val hasGift: Boolean,
    override val hasCoupon: Boolean?,
    override val cutPriceOption: String?,
    override val shopId: Long,
    override val stylerImageUrl: String?,
    override val productType: String?,
    override val lengthOptions: List<HairLengthOptionResponseImpl>?,
    override val couponPrice: Int?
) : ProductResponse
