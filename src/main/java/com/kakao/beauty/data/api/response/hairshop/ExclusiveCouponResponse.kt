/*
 * An exclusive coupon with a name, display text, discount and banner URL.
 */
package com.kakao.beauty.data.api.response.hairshop

interface ExclusiveCouponResponse {
    val id: Long
    val name: String
    val displayText: String
    val discountAmount: Int
    val displayBannerUrl: String
}
