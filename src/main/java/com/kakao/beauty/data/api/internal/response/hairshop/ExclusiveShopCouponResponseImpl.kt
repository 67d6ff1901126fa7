/*
 * Holds three immutable, non-null coupon values behind ExclusiveShopCouponResponse, and data-class
 * equality compares all of them.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.ExclusiveShopCouponResponse

internal data class ExclusiveShopCouponResponseImpl(
    override val couponTypeId: Long,
    override val discountAmount: Int,
    override val displayText: String
) : ExclusiveShopCouponResponse
