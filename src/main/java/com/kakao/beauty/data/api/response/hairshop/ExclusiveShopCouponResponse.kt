/*
 * A shop's exclusive coupon: a type id, display text and discount amount.
 */
package com.kakao.beauty.data.api.response.hairshop

interface ExclusiveShopCouponResponse {
    val couponTypeId : Long
    val displayText : String
    val discountAmount : Int
}
