/*
 * Carries a banner product's fields as an immutable data class implementing
 * ProductInBannerResponse. Every field is non-null, discountRate is a Float, and both prices are
 * Int.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.ProductInBannerResponse

internal data class ProductInBannerResponseImpl(
    override val discountRate: Float,
    override val id: Long,
    override val imageUrl: String,
    override val name: String,
    override val normalPrice: Int,
    override val salesPrice: Int,
    override val shopFullName: String,
    override val shopId: Long
) : ProductInBannerResponse
