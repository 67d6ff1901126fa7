/*
 * Groups coupons into two lists, normal and multiple, each holding CouponResponse entries.
 */
package com.kakao.beauty.data.api.response.hairshop

interface AdoptedCouponsResponse {
    val normal: List<CouponResponse>
    val multiple: List<CouponResponse>
}
