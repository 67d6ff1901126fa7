/*
 * Exposes two required flags, coupon and timeSale, through AroundHairShopBenefitResponse; data
 * class equality compares both.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.AroundHairShopBenefitResponse

data class AroundHairShopBenefitResponseImpl(
    override val coupon: Boolean,
    override val timeSale: Boolean
) : AroundHairShopBenefitResponse
