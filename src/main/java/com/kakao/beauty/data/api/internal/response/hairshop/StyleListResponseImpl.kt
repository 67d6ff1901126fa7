/*
 * Wraps one page of StyleResponseImpl items with a total count and a next-page flag.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.StyleListResponse

/**
 * contents may be null, not only empty.
 */
internal data class StyleListResponseImpl(
    override val totalCount: Int,
    override val hasNext: Boolean,
    override val contents: List<StyleResponseImpl>?
) : StyleListResponse
