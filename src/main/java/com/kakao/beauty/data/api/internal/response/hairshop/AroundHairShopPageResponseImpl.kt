/*
 * Holds one page of nearby shop results: the items, a hasNext flag and a total count.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.AroundHairShopPageResponse

/**
 * hasNext and totalCount are stored as given, and nothing here checks them against contents.size.
 */
internal data class AroundHairShopPageResponseImpl(
    override val contents: List<AroundHairShopResponseImpl>,
    override val hasNext: Boolean,
    override val totalCount: Int
) : AroundHairShopPageResponse
