/*
 * Holds one home-card coupon's name, discount amount and link URL as an immutable value.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.HomeCardCouponResponse

data class HomeCardCouponResponseImpl(
    override val couponName: String,
    override val discountAmount: Int,
    override val linkUrl: String
) : HomeCardCouponResponse
