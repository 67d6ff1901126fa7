/*
 * One page of keyword-search stylers; all three fields are nullable.
 */
package com.kakao.beauty.data.api.response.hairshop

interface KeywordSearchStylerListResponse {
    val contents: List<KeywordSearchStylerResponse>?
    val hasNext: Boolean?
    val totalCount: Int?
}
