/*
 * Pairs a shopDetailedCode with its displayText as an immutable value implementing
 * DetailedSearchFilterResponse.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.DetailedSearchFilterResponse

data class DetailedSearchFilterResponseImpl(
    override val shopDetailedCode: String,
    override val displayText: String
) : DetailedSearchFilterResponse
