/*
 * Internal immutable value pairing a Long id with two URL strings, exposed as
 * MostSimilarStyleResponse.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.MostSimilarStyleResponse

internal data class MostSimilarStyleResponseImpl(
    override val id: Long,
    override val photoThumbUrl: String,
    override val styleUrl: String
): MostSimilarStyleResponse
