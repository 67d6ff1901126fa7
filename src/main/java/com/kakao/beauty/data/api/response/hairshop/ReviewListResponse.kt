/*
 * A page of reviews; totals and hasNext non-null, contents nullable.
 */
package com.kakao.beauty.data.api.response.hairshop

interface ReviewListResponse {
    val totalCount: Int
    val hasNext: Boolean
    val contents: List<ReviewResponse>?
}
