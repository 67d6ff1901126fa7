/*
 * Pairs a type string with its text, implementing AroundSortTypeResponse as an internal data
 * class.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.AroundSortTypeResponse

internal data class AroundSortTypeResponseImpl(
    override val text: String,
    override val type: String
): AroundSortTypeResponse
