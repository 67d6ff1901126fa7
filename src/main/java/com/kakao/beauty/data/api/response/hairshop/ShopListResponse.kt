/*
 * A page of shops with paging counters; all non-null except shops and mainCallForOnlyKeyword.
 */
package com.kakao.beauty.data.api.response.hairshop

interface ShopListResponse {
    val hasNext: Boolean
    val page: Int
    val pageableCount: Int
    val resultCount: Int
    val mainCallForOnlyKeyword: MainCallForOnlyKeyword?
    val shops: List<ShopResponse>?
    val totalCount: Int
}
