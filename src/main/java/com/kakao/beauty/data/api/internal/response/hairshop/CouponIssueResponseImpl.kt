/*
 * Immutable data class implementing CouponIssueResponse, where all five fields are non-null.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.CouponIssueResponse

internal data class CouponIssueResponseImpl(
    override val couponName: String,
    override val discountAmount: Int,
    override val expiredDate: String,
    override val mustPayAmount: String,
    override val success: Boolean
) : CouponIssueResponse
