/*
 * Pairs a text with a price range whose lower and upper bounds may each be null.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.PriceFilterResponse

data class PriceFilterResponseImpl(
    override val text: String,
    override val priceFrom :Int?,
    override val priceTo : Int?,
) : PriceFilterResponse
