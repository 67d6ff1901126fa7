/*
 * One coupon type with its discount, mustPayAmount, expiry date and a non-null exclusiveRuleType.
 */
package com.kakao.beauty.data.api.response.hairshop

interface CouponTypeDetailResponse {
    val id: Long
    val name: String
    val serviceType: String
    val discountAmount: Int
    val mustPayAmount: Int
    val expiredDate: String
    val exclusiveRuleType: String
}
