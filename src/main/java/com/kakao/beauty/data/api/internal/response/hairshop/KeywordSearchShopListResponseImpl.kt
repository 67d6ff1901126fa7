/*
 * Wraps one page of keyword search results for shops, with a next-page flag and a total count;
 * every field may be null.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.KeywordSearchShopListResponse

internal data class KeywordSearchShopListResponseImpl(
    override val contents: List<KeywordSearchShopResponseImpl>?,
    override val hasNext: Boolean?,
    override val totalCount: Int?
) : KeywordSearchShopListResponse
