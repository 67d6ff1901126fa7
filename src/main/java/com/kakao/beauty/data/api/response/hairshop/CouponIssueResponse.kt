/*
 * Result of issuing a coupon: a success flag, the amounts, the coupon name and the expiry date.
 */
package com.kakao.beauty.data.api.response.hairshop

interface CouponIssueResponse {
    val success: Boolean
    val discountAmount: Int
    val mustPayAmount: String
    val couponName: String
    val expiredDate: String
}
