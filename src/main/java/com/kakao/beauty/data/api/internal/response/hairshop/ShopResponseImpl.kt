/*
 * Holds one hair shop's data as an immutable value behind the ShopResponse interface. Each
 * interface property is overridden directly by a constructor parameter, so callers read the data
 * only through ShopResponse. Because the class is internal, only code in the same module can
 * construct it.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.ShopResponse

/**
 * Only id, favoriteCount, newOpen, reviewCount, reviewTotalPoint and shopCouponExist are non-null;
 * every other property may be null and callers must handle that. As a data class, equals,
 * hashCode, copy and toString cover every constructor property.
 */
internal data class ShopResponseImpl(
    override val id: Long,
    override val bestBadgeImageUrl: String?,
    override val bestShop: Boolean?,
    override val branchName: String?,
    override val distance: Int?,
    override val eventPeriod: String?,
    override val eventTypeName: String?,
    override val favoriteCount: Int,
    override val hotShop: Boolean?,
    override val imageUrl: String?,
    override val imageOriginUrl: String?,
    override val locationDescription: String?,
    override val name: String?,
    override val newOpen: Boolean,
    override val productCategory: String?,
    override val representativeCutPrice: Int?,
    override val representativePermPrice: Int?,
    override val representativeColorPrice: Int?,
    override val representativeClinicPrice: Int?,
    override val representativeStylingPrice: Int?,
    override val representativeExtensionPrice: Int?,
    override val representativeNailCarePrice: Int?,
    override val representativePediCurePrice: Int?,
    override val reviewCount: Int,
    override val reviewTotalPoint: Float,
    override val speciality: String?,
    override val wgsPointY: Double?,
    override val wgsPointX: Double?,
    override val shopCouponExist: Boolean,
    override val gift: Boolean?
) : ShopResponse
