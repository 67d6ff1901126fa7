/*
 * Immutable banner value behind StyleBookBannerResponse, with all three strings required non-null
 * and construction limited to this module.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.StyleBookBannerResponse

internal data class StyleBookBannerResponseImpl(
    override val appLink: String,
    override val imageUrl: String,
    override val thumbnailImageUrl: String
) : StyleBookBannerResponse
