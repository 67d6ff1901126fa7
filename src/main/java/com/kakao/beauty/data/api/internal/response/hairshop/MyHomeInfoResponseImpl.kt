/*
 * Internal immutable value with a Long last benefit id and two Int counts, exposed as
 * MyHomeInfoResponse.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.MyHomeInfoResponse

internal data class MyHomeInfoResponseImpl(
    override val lastBenefitId: Long,
    override val numberOfBenefit: Int,
    override val numberOfCoupon: Int
): MyHomeInfoResponse
