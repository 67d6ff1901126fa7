/*
 * Two non-null flags, coupon and timeSale, for a nearby shop.
 */
package com.kakao.beauty.data.api.response.hairshop

interface AroundHairShopBenefitResponse {
    val coupon: Boolean
    val timeSale: Boolean
}
