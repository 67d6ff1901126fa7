/*
 * Carries one point of interest as an immutable value exposed through PoIResponse, with
 * coordinates kept as strings.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.PoIResponse

internal data class PoIResponseImpl(
    override val id: Long,
    override val lat: String,
    override val lon: String,
    override val region: String
) : PoIResponse
