/*
 * Pairs a list of coupon type details with a single totalDiscountAmount, as a value implementing
 * CouponTypeResponse.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.CouponTypeResponse

data class CouponTypeResponseImpl(
    override val couponTypes: List<CouponTypeDetailResponseImpl>,
    override val totalDiscountAmount: Int
) : CouponTypeResponse
