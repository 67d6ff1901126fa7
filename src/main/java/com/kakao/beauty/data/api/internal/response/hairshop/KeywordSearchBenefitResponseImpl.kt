/*
 * Holds two nullable benefit flags, shop coupon existence and time sale, so a null value stays
 * distinct from false.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.KeywordSearchBenefitResponse

internal data class KeywordSearchBenefitResponseImpl(
    override val shopCouponExist: Boolean?,
    override val timeSale: Boolean?
) : KeywordSearchBenefitResponse
