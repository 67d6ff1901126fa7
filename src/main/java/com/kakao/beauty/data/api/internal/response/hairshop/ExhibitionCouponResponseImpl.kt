/*
 * Holds an exhibition coupon behind ExhibitionCouponResponse; color and both description fields
 * may be null, while the other four fields are non-null.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.ExhibitionCouponResponse

internal data class ExhibitionCouponResponseImpl(
    override val color: String?,
    override val discountAmount: Int,
    override val expiredDate: String,
    override val name: String,
    override val redeemCode: String,
    override val description1: String?,
    override val description2: String?
) : ExhibitionCouponResponse
