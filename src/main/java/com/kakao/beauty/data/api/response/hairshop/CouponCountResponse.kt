/*
 * Carries one non-null coupon count, held as a Long.
 */
package com.kakao.beauty.data.api.response.hairshop

interface CouponCountResponse {
    val count: Long
}
