/*
 * Holds per-category total counts for a keyword search as nullable integers, implementing
 * KeywordSearchTotalMetaResponse.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.KeywordSearchTotalMetaResponse

internal data class KeywordSearchTotalMetaResponseImpl(
    override val hairShopTotalCount: Int?,
    override val nailShopTotalCount: Int?,
    override val stylerTotalCount: Int?
) : KeywordSearchTotalMetaResponse
