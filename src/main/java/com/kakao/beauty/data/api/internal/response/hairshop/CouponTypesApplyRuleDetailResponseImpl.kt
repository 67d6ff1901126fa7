/*
 * Holds one apply-rule entry: a required name plus optional shop, product and styler identifiers
 * and names, any of which may be null.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.CouponTypesApplyRuleDetailResponse

data class CouponTypesApplyRuleDetailResponseImpl(
    override val name: String,
    override val shopId: Long?,
    override val productId: Long?,
    override val productName: String?,
    override val stylerName: String?,
    override val stylerId: Long?
) : CouponTypesApplyRuleDetailResponse
