/*
 * Holds one style search result as an immutable data class that implements StyleSearchResponse,
 * with nested shop, styler, tag and service-log objects.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.StyleSearchResponse

/**
 * Internal, so only this module can name the concrete type. Shop, styler, tags, description and
 * serviceLogResponse may be null.
 */
internal data class StyleSearchResponseImpl(
    override val description: String?,
    override val favorite: Boolean,
    override val favoriteCount: Int,
    override val id: Long,
    override val originalPhotoUrl: String,
    override val rectangleThumbUrl: String,
    override val serviceLogResponse: ServiceLogResponseImpl?,
    override val serviceType: String,
    override val shareLink: String,
    override val shop: ShopInStyleSearchResponseImpl?,
    override val styler: StylerInStyleSearchResponseImpl?,
    override val tags: List<TagInStyleSearchResponseImpl>?,
) : StyleSearchResponse
