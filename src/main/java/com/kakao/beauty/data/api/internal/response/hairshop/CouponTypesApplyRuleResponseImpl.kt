/*
 * Combines a required exclusiveRuleType and a possibly null categoryRule with a list of
 * CouponTypesApplyRuleDetailResponseImpl entries, as one CouponTypesApplyRuleResponse value.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.CouponTypesApplyRuleResponse

data class CouponTypesApplyRuleResponseImpl(
    override val categoryRule: String?,
    override val exclusiveRuleType: String,
    override val ruleDetail: List<CouponTypesApplyRuleDetailResponseImpl>
) : CouponTypesApplyRuleResponse
