/*
 * Holds one radius option as a string, whether it is selected, and its text, for
 * AroundRadiusResponse.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.AroundRadiusResponse

internal data class AroundRadiusResponseImpl(
    override val radius: String,
    override val selected: Boolean,
    override val text: String
): AroundRadiusResponse
