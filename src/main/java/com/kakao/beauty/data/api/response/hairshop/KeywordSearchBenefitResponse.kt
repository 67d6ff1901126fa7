/*
 * Two nullable benefit flags for a shop in keyword search.
 */
package com.kakao.beauty.data.api.response.hairshop

interface KeywordSearchBenefitResponse {
    val shopCouponExist: Boolean?
    val timeSale: Boolean?
}
