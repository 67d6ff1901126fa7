/*
 * A favorited product with its shop, service type, prices, extra flag and a Double discount rate;
 * the coupon, time sale, gift and cut price option fields are optional.
 */
package com.kakao.beauty.data.api.response.hairshop

interface FavoriteProductResponse {
    val productId: Long
    val shopId: Long
    val serviceType: String
    val productName: String
    val productPhotoUrl: String
    val active: Boolean
    val hasExtra: Boolean
    val normalPrice: Int
    val salesPrice: Int
    val discountRate: Double
    val shopName: String
    val coupon: Boolean?
    val timeSale: Boolean?
    val gift: Boolean?
    val cutPriceOption: String?
}
