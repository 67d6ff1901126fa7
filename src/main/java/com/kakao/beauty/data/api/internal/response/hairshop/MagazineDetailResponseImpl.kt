/*
 * Carries one magazine's detail fields as an immutable value implementing MagazineDetailResponse.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.MagazineDetailResponse

/**
 * Only id and magazineTags are non-null; the titles, image URLs, view count and link may each be
 * null.
 */
internal data class MagazineDetailResponseImpl(
    override val id: Long,
    override val magazineTags: List<String>,
    override val representativeImageUrl: String?,
    override val thumbnailImageUrl: String?,
    override val title1: String?,
    override val title2: String?,
    override val title3: String?,
    override val viewCount: Int?,
    override val magazineLink: String?
) : MagazineDetailResponse
