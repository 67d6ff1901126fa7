/*
 * Three non-null home counters: last benefit id, benefits and coupons.
 */
package com.kakao.beauty.data.api.response.hairshop

interface MyHomeInfoResponse {
    val lastBenefitId: Long
    val numberOfBenefit: Int
    val numberOfCoupon: Int
}
