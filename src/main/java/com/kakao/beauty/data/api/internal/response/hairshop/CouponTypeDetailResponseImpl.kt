/*
 * Carries one coupon type's fields as an immutable value implementing CouponTypeDetailResponse, so
 * equal field values make equal instances under data class equality.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.CouponTypeDetailResponse

data class CouponTypeDetailResponseImpl(
    override val id: Long,
    override val exclusiveRuleType: String,
    override val name: String,
    override val discountAmount: Int,
    override val mustPayAmount: Int,
    override val expiredDate: String,
    override val serviceType: String
) : CouponTypeDetailResponse
