/*
 * Groups keyword search results as nullable lists of hair shops, nail shops and stylers, with a
 * nullable totals summary.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.KeywordSearchTotalResponse

internal data class KeywordSearchTotalResponseImpl(
    override val hairShops: List<KeywordSearchShopResponseImpl>?,
    override val meta: KeywordSearchTotalMetaResponseImpl?,
    override val nailShops: List<KeywordSearchShopResponseImpl>?,
    override val stylers: List<KeywordSearchStylerResponseImpl>?
) : KeywordSearchTotalResponse
