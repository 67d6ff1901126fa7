/*
 * Pairs a location tag's text with an integer count, both non-null.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.LocationTagResponse

internal data class LocationTagResponseImpl(
    override val count: Int,
    override val text: String
) : LocationTagResponse
