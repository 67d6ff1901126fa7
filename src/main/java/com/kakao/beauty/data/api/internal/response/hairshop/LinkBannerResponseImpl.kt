/*
 * Describes a banner with a numeric id, title, image URL and app link URL.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.LinkBannerResponse

internal data class LinkBannerResponseImpl(
    override val appLinkUrl: String,
    override val id: Long,
    override val imageUrl: String,
    override val title: String
) : LinkBannerResponse
