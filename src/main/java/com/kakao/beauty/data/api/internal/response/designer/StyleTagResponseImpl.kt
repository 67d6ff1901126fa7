/*
 * Describes one style tag with its id, category, gender, hair length, tag text and an optional,
 * nullable thumbnail.
 */
package com.kakao.beauty.data.api.internal.response.designer

import com.kakao.beauty.data.api.response.designer.StyleTagResponse

data class StyleTagResponseImpl(
    override val id: Long,
    override val category: String,
    override val gender: String,
    override val hairLength: String,
    override val tag: String,
    override val thumbnail: String?
) : StyleTagResponse
