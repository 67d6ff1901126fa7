/*
 * Time sale used by ThemeProductResponse, with required rates and a nullable schedule and nullable
 * times.
 */
package com.kakao.beauty.data.api.response.hairshop

interface TimeSaleResponse {
    val diffDiscountRate: Int
    val schedule: String?
    val discountRate: Int
    val startTime: String?
    val lastTime: String?
}
