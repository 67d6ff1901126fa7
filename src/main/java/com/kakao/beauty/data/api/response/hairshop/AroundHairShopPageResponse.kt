/*
 * One page of nearby shops with a total count and a hasNext flag for paging.
 */
package com.kakao.beauty.data.api.response.hairshop

interface AroundHairShopPageResponse {
    val totalCount: Int
    val hasNext: Boolean
    val contents: List<AroundHairShopResponse>
}
