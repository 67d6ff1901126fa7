/*
 * Wraps one page of style search results with the total count and a hasNext flag.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.StyleSearchListResponse

/**
 * contents is nullable, so a null page differs from an empty one.
 */
internal data class StyleSearchListResponseImpl(
        override val totalCount: Int,
        override val hasNext: Boolean,
        override val contents: List<StyleSearchResponseImpl>?
) : StyleSearchListResponse
