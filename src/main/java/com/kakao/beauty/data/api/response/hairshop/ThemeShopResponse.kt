package com.kakao.beauty.data.api.response.hairshop

/**
 * shopReviewPoint is a required Float and shopReviewCount a required Int. products may be
 * null.
 */
interface ThemeShopResponse {
    val shopId: Long
    val shopFullName: String?
    val shopImageUrl: String?
    val shopSpeciality: String?
    val shopReviewPoint: Float
    val shopReviewCount: Int
    val shopAddress: String?
    val shopFavoriteCount: Int
    val businessHours: String?
    val offday: String?
    val shopLocationDescription: String?
    val products: List<ThemeProductResponse>?
}
