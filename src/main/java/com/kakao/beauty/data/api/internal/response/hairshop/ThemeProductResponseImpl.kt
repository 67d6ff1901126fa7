/*
 * Carries one hair-shop theme product as an immutable value implementing ThemeProductResponse, so
 * code outside this module can use only the interface, not the internal class itself.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.ThemeProductResponse

/**
 * Only timeSale and eventType may be null, and equality compares every field, including the nested
 * timeSale.
 */
internal data class ThemeProductResponseImpl(
    override val productId: Long,
    override val shopId: Long,
    override val timeSale: TimeSaleResponseImpl?,
    override val productDiscountRate: Double,
    override val cutPriceOption: String,
    override val hasGift: Boolean,
    override val couponPrice: Int,
    override val eventType: String?,
    override val hasEvent: Boolean,
    override val eventDiscountRate: Int,
    override val productImageUrl: String,
    override val productName: String,
    override val productNormalPrice: Int,
    override val productSalesPrice: Int,
    override val requiredMinutes: Int,
    override val hasExtra: Boolean
) : ThemeProductResponse
