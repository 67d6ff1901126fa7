/*
 * Immutable value holder for a banner shop, implementing ShopInBannerResponse; as a data class,
 * instances with equal fields compare equal.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.ShopInBannerResponse

internal data class ShopInBannerResponseImpl(
    override val branchName: String,
    override val id: Long,
    override val imageUrl: String,
    override val name: String,
    override val reviewCount: Int,
    override val reviewPoint: Float,
) : ShopInBannerResponse
