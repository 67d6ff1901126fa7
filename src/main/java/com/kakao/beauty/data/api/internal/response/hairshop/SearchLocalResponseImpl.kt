/*
 * Immutable SearchLocalResponse value pairing a coordinate with text and a type string;
 * addressName alone may be null.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.SearchLocalResponse

data class SearchLocalResponseImpl(
    override val latitude: Double,
    override val longitude: Double,
    override val text: String,
    override val type: String,
    override val addressName: String?
) : SearchLocalResponse
