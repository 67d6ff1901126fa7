/*
 * One page of exhibition items with a total count and a hasNext flag.
 */
package com.kakao.beauty.data.api.response.hairshop

interface ExhibitionItemPageResponse {
    val totalCount: Int
    val hasNext: Boolean
    val contents: List<ExhibitionItemResponse>
}
