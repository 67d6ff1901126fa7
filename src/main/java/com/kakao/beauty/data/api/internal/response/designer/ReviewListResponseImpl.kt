/*
 * Concrete ReviewListResponse that holds a total count and a list of ReviewResponseImpl items.
 */
package com.kakao.beauty.data.api.internal.response.designer

import com.kakao.beauty.data.api.response.designer.ReviewListResponse

/**
 * Nothing here ties totalCount to content.size, so the two can differ.
 */
data class ReviewListResponseImpl(
    override val totalCount: Int,

    override val content: List<ReviewResponseImpl>
) : ReviewListResponse
