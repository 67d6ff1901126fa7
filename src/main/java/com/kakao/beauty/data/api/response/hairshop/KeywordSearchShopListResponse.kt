/*
 * One page of keyword-search shops; all three fields are nullable.
 */
package com.kakao.beauty.data.api.response.hairshop

interface KeywordSearchShopListResponse {
    val contents: List<KeywordSearchShopResponse>?
    val hasNext: Boolean?
    val totalCount: Int?
}
