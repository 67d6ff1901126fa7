/*
 * A page of styles; totals and hasNext non-null, contents nullable.
 */
package com.kakao.beauty.data.api.response.hairshop

interface StyleListResponse {
    val totalCount: Int
    val hasNext: Boolean
    val contents: List<StyleResponse>?
}
