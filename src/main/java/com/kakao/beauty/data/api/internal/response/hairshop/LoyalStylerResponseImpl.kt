/*
 * Describes a styler with a display level name, nickname and photo URL, tied to a shop by shopId
 * and shopName.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.LoyalStylerResponse

internal data class LoyalStylerResponseImpl(
    override val displayLevelName: String,
    override val id: Long,
    override val shopId: Long,
    override val nickName: String,
    override val photoUrl: String,
    override val shopName: String
) : LoyalStylerResponse
