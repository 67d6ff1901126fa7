/*
 * Immutable page of shop results implementing ShopListResponse, with paging counters and a hasNext
 * flag beside the shop list.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.ShopListResponse

internal data class ShopListResponseImpl(
    override val hasNext: Boolean,
    override val page: Int,
    override val pageableCount: Int,
    override val resultCount: Int,
    override val mainCallForOnlyKeyword: MainCallForOnlyKeywordImpl?,
    override val shops: List<ShopResponseImpl>?,
    override val totalCount: Int,
) : ShopListResponse
