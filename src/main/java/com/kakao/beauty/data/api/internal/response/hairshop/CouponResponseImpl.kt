/*
 * Immutable data class implementing CouponResponse; ids and amounts are non-null numbers, while
 * status, links and exclusive-coupon type may be null.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.CouponResponse

internal data class CouponResponseImpl(
    override val id: Long,
    override val adoptable: Boolean,
    override val couponTypeId: Long,
    override val discountAmount: Int,
    override val endDateTimeOfValidity: String,
    override val exclusiveCouponLink: String?,
    override val exclusiveCouponType: String?,
    override val mustPayAmount: Int,
    override val name: String,
    override val status: String?,
    override val appLink: String?,
    override val serviceType: String
) : CouponResponse
