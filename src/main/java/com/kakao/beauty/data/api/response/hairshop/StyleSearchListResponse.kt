/*
 * A page of style search results; its contents list is nullable.
 */
package com.kakao.beauty.data.api.response.hairshop

interface StyleSearchListResponse {
    val totalCount: Int
    val hasNext: Boolean
    val contents: List<StyleSearchResponse>?
}
