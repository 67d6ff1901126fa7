/*
 * A favorited shop with a best-shop badge, image, optional location and cut price, coupon, gift
 * and time sale flags, and a review count and total point.
 */
package com.kakao.beauty.data.api.response.hairshop

interface FavoriteShopResponse {
    val shopId: Long
    val active: Boolean
    val bestShop: Boolean
    val bestBadgeImageUrl: String?
    val name: String
    val imageUrl: String
    val locationDescription: String?
    val representativeCutPrice: Int?
    val serviceType: String
    val coupon: Boolean
    val gift: Boolean
    val timeSale: Boolean
    val reviewCount: Int
    val reviewTotalPoint: Float
}
