/*
 * Holds one style tag as an immutable data class that implements StyleTagResponse.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.StyleTagResponse

/**
 * Public, unlike the internal search response class. Category and text are the only non-null
 * fields.
 */
data class StyleTagResponseImpl(
    override val category: String,
    override val gender: String?,
    override val length: String?,
    override val lengthText: String?,
    override val tagId: Long?,
    override val text: String,
    override val colorImageUrl: String?,
) : StyleTagResponse
