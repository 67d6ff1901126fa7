/*
 * Carries one page of styles, with its page size, whether more pages follow, and the overall total
 * count.
 */
package com.kakao.beauty.data.api.internal.response.designer

import com.kakao.beauty.data.api.response.designer.StyleListResponse

/**
 * Elements use the concrete StyleResponseImpl type, so a mapper can build them directly.
 */
data class StyleListResponseImpl(
    override val size: Int,
    override val hasNext: Boolean,
    override val content: List<StyleResponseImpl>,
    override val totalCount: Int
) : StyleListResponse
