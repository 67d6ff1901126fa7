/*
 * Pairs a styler's identity and level with a shop's identity and name, as a plain
 * QuickDesignerResponse value holder.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.QuickDesignerResponse

/**
 * Only the two photo URLs are nullable, so the IDs and names must always be present.
 */
data class QuickDesignerResponseImpl(
    override val stylerId: Long,
    override val stylerLevelName: String,
    override val stylerNickName: String,
    override val stylerPhotoUrl: String?,
    override val shopId: Long,
    override val shopName: String,
    override val shopPhotoUrl: String?
) : QuickDesignerResponse
