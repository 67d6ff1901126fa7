/*
 * Lists coupon type details alongside one totalDiscountAmount integer.
 */
package com.kakao.beauty.data.api.response.hairshop

interface CouponTypeResponse {
    val totalDiscountAmount: Int
    val couponTypes: List<CouponTypeDetailResponse>
}
