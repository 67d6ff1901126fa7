/*
 * Holds one entry of a styler's transfer history: the shop, whether the styler works there now,
 * and a review count.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.StylerTransferHistoryResponse

/**
 * Every property is non-null.
 */
internal data class StylerTransferHistoryResponseImpl(
    override val atWork: Boolean,
    override val shopId: Long,
    override val shopName: String,
    override val stylerId: Long,
    override val reviewCount: Int
) : StylerTransferHistoryResponse
