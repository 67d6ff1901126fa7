/*
 * Implements AroundStylerImageResponse with a required thumbnail URL, while the style image URL
 * list and the image count may be null.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.AroundStylerImageResponse

internal data class AroundStylerImageResponseImpl(
    override val styleImageUrls: List<String>?,
    override val thumbnailImageUrl: String,
    override val imageCount: Int?
): AroundStylerImageResponse
