/*
 * Carries two flags, coupon and timeSale, as an internal data-class implementation of
 * AroundStylerBenefitResponse.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.AroundStylerBenefitResponse

internal data class AroundStylerBenefitResponseImpl(
    override val coupon: Boolean,
    override val timeSale: Boolean
): AroundStylerBenefitResponse
