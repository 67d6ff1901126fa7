package com.kakao.beauty.data.api.response.hairshop

/**
 * The prices are non-null Ints. productDiscountRate is a Double, while eventDiscountRate is an
 * Int.
 */
interface ThemeProductResponse {
    val shopId: Long
    val productId: Long
    val productImageUrl: String?
    val productName: String?
    val productNormalPrice: Int
    val productSalesPrice: Int
    val productDiscountRate: Double
    val cutPriceOption: String?
    val requiredMinutes: Int
    val hasGift: Boolean
    val hasExtra: Boolean
    val timeSale: TimeSaleResponse?
    val eventType: String?
    val hasEvent: Boolean
    val eventDiscountRate: Int
    val couponPrice: Int
}
