/*
 * Describes one hair shop in a theme as an immutable ThemeShopResponse, listing its products as
 * concrete ThemeProductResponseImpl values.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.ThemeShopResponse

/**
 * The products list is nullable, so a null list and an empty list stay distinct values.
 */
internal data class ThemeShopResponseImpl(
    override val shopId: Long,
    override val shopFullName: String,
    override val shopSpeciality: String?,
    override val shopReviewPoint: Float,
    override val shopReviewCount: Int,
    override val shopFavoriteCount: Int,
    override val shopImageUrl: String?,
    override val shopAddress: String,
    override val shopLocationDescription: String?,
    override val businessHours: String?,
    override val offday: String?,
    override val products: List<ThemeProductResponseImpl>?
) : ThemeShopResponse
