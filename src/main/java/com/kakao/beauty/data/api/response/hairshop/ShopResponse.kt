/*
 * One shop in a list, with prices, badges, location and review totals as read-only fields.
 */
package com.kakao.beauty.data.api.response.hairshop

interface ShopResponse {
    /**
     * id, favoriteCount, newOpen, reviewCount, reviewTotalPoint and shopCouponExist are non-null;
     * every other field may be missing.
     */
    val id: Long
    val bestBadgeImageUrl: String?
    val bestShop: Boolean?
    val branchName: String?
    val distance: Int?
    val eventPeriod: String?
    val eventTypeName: String?
    val favoriteCount: Int
    val hotShop: Boolean?
    val imageUrl: String?
    val imageOriginUrl: String?
    val locationDescription: String?
    val name: String?
    val newOpen: Boolean
    /**
     * productCategory and the eight representative prices below are nullable, so an absent price
     * is null rather than 0.
     */
    val productCategory: String?
    val representativeCutPrice: Int?
    val representativePermPrice: Int?
    val representativeColorPrice: Int?
    val representativeClinicPrice: Int?
    val representativeStylingPrice: Int?
    val representativeExtensionPrice: Int?
    val representativeNailCarePrice: Int?
    val representativePediCurePrice: Int?
    val reviewCount: Int
    val reviewTotalPoint: Float
    val speciality: String?
    val wgsPointY: Double?
    val wgsPointX: Double?
    val shopCouponExist: Boolean
    val gift: Boolean?
}
