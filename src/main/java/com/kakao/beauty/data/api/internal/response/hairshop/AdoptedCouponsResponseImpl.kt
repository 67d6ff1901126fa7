/*
 * Holds two coupon lists, multiple and normal, exposing them through the AdoptedCouponsResponse
 * interface; it is visible only inside its module.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.AdoptedCouponsResponse

internal data class AdoptedCouponsResponseImpl(
    override val multiple: List<CouponResponseImpl>,
    override val normal: List<CouponResponseImpl>
) : AdoptedCouponsResponse
