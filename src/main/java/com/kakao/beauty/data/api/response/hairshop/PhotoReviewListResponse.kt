/*
 * A page of photo reviews; totals and hasNext non-null, contents nullable.
 */
package com.kakao.beauty.data.api.response.hairshop

interface PhotoReviewListResponse {
    val totalCount: Int
    val hasNext: Boolean
    val contents: List<PhotoReviewResponse>?
}
