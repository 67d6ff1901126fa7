/*
 * Holds one tag returned by a style search: its text and the category, gender, length, shape and
 * color it describes.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.TagInStyleSearchResponse

/**
 * Every property is nullable, so any may be absent.
 */
internal data class TagInStyleSearchResponseImpl(
    override val tagId: Long?,
    override val text: String?,
    override val category: String?,
    override val gender: String?,
    override val length: String?,
    override val keywordType: String?,
    override val shape: String?,
    override val color: String?
) : TagInStyleSearchResponse
