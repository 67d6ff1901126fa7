/*
 * An exhibition coupon with a name and discount, up to two optional descriptions, an optional
 * color, a redeem code and an expiry date.
 */
package com.kakao.beauty.data.api.response.hairshop

interface ExhibitionCouponResponse {
    val name: String
    val discountAmount: Int
    val description1: String?
    val description2: String?
    val color: String?
    val redeemCode: String
    val expiredDate: String
}
