/*
 * Holds three required strings and three nullable ones, color, shape and tagId, which callers must
 * null-check before use.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.NailKeywordResponse

internal data class NailKeywordResponseImpl(
    override val category: String,
    override val color: String?,
    override val keywordType: String,
    override val shape: String?,
    override val tagId: String?,
    override val text: String
): NailKeywordResponse
