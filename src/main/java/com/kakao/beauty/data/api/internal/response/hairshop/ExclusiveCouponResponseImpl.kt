/*
 * Stores one exclusive coupon as immutable, non-null values behind ExclusiveCouponResponse, and
 * data-class equality compares all five fields.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.ExclusiveCouponResponse

internal data class ExclusiveCouponResponseImpl(
    override val id: Long,
    override val name: String,
    override val displayBannerUrl: String,
    override val discountAmount: Int,
    override val displayText: String
) : ExclusiveCouponResponse
