/*
 * Carries a shorter magazine record as an immutable value implementing MagazineResponse.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.MagazineResponse

/**
 * Unlike the detail record, all three titles are non-null here; only the two image URLs may be
 * null.
 */
internal data class MagazineResponseImpl(
    override val id: Long,
    override val title1: String,
    override val title2: String,
    override val title3: String,
    override val representativeImageUrl: String?,
    override val thumbnailImageUrl: String?
) : MagazineResponse
