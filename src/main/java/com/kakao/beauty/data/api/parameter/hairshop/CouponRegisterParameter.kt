/*
 * Wraps a single coupon number, kept as a string, in one value object.
 */
package com.kakao.beauty.data.api.parameter.hairshop

data class CouponRegisterParameter(
    val couponNumber: String
)
