/*
 * One page of nearby stylers with a total count and a hasNext flag for paging.
 */
package com.kakao.beauty.data.api.response.hairshop

interface AroundStylerPageResponse {
    val totalCount: Int
    val hasNext: Boolean
    val contents: List<AroundStylerResponse>
}
