/*
 * Wraps totalCount, hasNext and a ReviewResponseImpl list; only the list is nullable, so check it
 * before iterating.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.ReviewListResponse

internal data class ReviewListResponseImpl(
    override val totalCount: Int,
    override val hasNext: Boolean,
    override val contents: List<ReviewResponseImpl>?
) : ReviewListResponse
