/*
 * Describes one style: an id, the original image, its thumbnail set, gender and hair length as
 * strings, and an optional styling tip and tag list, both nullable.
 */
package com.kakao.beauty.data.api.internal.response.designer

import com.kakao.beauty.data.api.response.designer.StyleResponse

data class StyleResponseImpl(
    override val id: Long,
    override val original: String,
    override val thumbnails: ThumbnailsResponseImpl,
    override val stylingTip: String?,
    override val gender: String,
    override val hairLength: String,
    override val styleMasterTags: List<StyleTagResponseImpl>?
) : StyleResponse
