/*
 * Holds one coupon type's display data as immutable values, exposed only through the
 * DisplayCouponTypeResponse interface because the class is internal to this module.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.DisplayCouponTypeResponse

/**
 * Only linkUrl is nullable, and data-class equality and copy cover all thirteen properties.
 */
internal data class DisplayCouponTypeResponseImpl(
    override val bannerImage: String,
    override val couponTypeId: Long,
    override val desc: String,
    override val discountAmount: Int,
    override val displayEndDate: String,
    override val displayStarDate: String,
    override val downloadableDate: String,
    override val hasLinkUrl: Boolean,
    override val name: String,
    override val redeemCode: String,
    override val linkUrl: String?,
    override val ruleType: String,
    override val thumbnail: String
) : DisplayCouponTypeResponse
