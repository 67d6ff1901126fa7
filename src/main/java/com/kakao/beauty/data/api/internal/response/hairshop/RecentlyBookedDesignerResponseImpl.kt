/*
 * Immutable value carrying a shop's identity and image together with a styler's identity, level
 * and photo, read through RecentlyBookedDesignerResponse.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.RecentlyBookedDesignerResponse

/**
 * Only the two image URLs may be null.
 */
internal data class RecentlyBookedDesignerResponseImpl(
    override val shopId: Long,
    override val shopFullName: String,
    override val shopImageUrl: String?,
    override val stylerId: Long,
    override val stylerLevelName: String,
    override val stylerNickName: String,
    override val stylerPhotoUrl: String?
) : RecentlyBookedDesignerResponse
