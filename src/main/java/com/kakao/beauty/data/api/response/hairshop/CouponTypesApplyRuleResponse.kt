/*
 * Coupon apply rules: an optional category rule, a list of rule details and an exclusive rule
 * type.
 */
package com.kakao.beauty.data.api.response.hairshop

interface CouponTypesApplyRuleResponse {
    val categoryRule: String?
    val ruleDetail: List<CouponTypesApplyRuleDetailResponse>
    val exclusiveRuleType: String
}
