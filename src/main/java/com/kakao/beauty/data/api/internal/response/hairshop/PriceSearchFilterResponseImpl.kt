/*
 * Groups the PriceFilterResponseImpl entries of one category under its category code and name, as
 * a PriceSearchFilterResponse.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.PriceSearchFilterResponse

data class PriceSearchFilterResponseImpl(
    override val category: String,
    override val categoryName: String,
    override val priceItems: List<PriceFilterResponseImpl>
) : PriceSearchFilterResponse
