/*
 * A coupon shown on a home card: its name, discount amount and link.
 */
package com.kakao.beauty.data.api.response.hairshop

interface HomeCardCouponResponse {
    val couponName :String
    val discountAmount :Int
    val linkUrl :String
}
