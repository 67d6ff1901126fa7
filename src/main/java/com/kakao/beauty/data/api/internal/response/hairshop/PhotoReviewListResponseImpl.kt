/*
 * Holds a batch of photo reviews with a total count and a flag for whether more follow.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.PhotoReviewListResponse

/**
 * Marked internal, so it is visible only within its own module.
 */
internal data class PhotoReviewListResponseImpl(
    override val totalCount: Int,
    override val hasNext: Boolean,
    override val contents: List<PhotoReviewResponseImpl>?
) : PhotoReviewListResponse
