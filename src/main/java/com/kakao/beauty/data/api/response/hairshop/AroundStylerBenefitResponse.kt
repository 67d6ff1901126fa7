/*
 * Two non-null Booleans, coupon and timeSale, for a nearby styler.
 */
package com.kakao.beauty.data.api.response.hairshop

interface AroundStylerBenefitResponse {
    val coupon: Boolean
    val timeSale: Boolean
}
