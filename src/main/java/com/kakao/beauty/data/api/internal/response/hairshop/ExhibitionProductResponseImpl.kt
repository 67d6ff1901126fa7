/*
 * Holds one product's display data, including prices, discount rate, image, name, and favorite and
 * review counts.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.ExhibitionProductResponse

/**
 * discountRate is stored as given; nothing here derives it from normalPrice and salesPrice or
 * checks that they agree.
 */
data class ExhibitionProductResponseImpl(
    override val discountRate: Int,
    override val favorite: Boolean,
    override val favoriteCount: Long,
    override val id: Long,
    override val imageUrl: String,
    override val name: String,
    override val normalPrice: Int,
    override val reviewCount: Long,
    override val salesPrice: Int
) : ExhibitionProductResponse
