/*
 * Holds a price range as min and max integers plus a text and a type, and nothing here requires
 * min ≤ max.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.AroundPriceRangeResponse

internal data class AroundPriceRangeResponseImpl(
    override val max: Int,
    override val min: Int,
    override val text: String,
    override val type: String
) : AroundPriceRangeResponse
