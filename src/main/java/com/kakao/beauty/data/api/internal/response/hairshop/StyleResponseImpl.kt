/*
 * Describes one style photo as StyleResponse, with optional links to a shop, a styler and a
 * service log.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.StyleResponse

/**
 * Besides id, only photoThumbUrl and favorite are non-null; every other field may be null.
 */
internal data class StyleResponseImpl(
        override val id: Long,
        override val originalPhotoUrl: String?,
        override val photoThumbUrl: String,
        override val favorite: Boolean,
        override val shopId: Long?,
        override val stylerId: Long?,
        override val serviceLogResponse: ServiceLogResponseImpl?
) : StyleResponse
