package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.StyleBookContentResponse

/**
 * Class for mapping types of style book content.
 *
 * @param appLinkUrl               app link url of style book.
 * @param representativeImageUrl   representative image of style book.
 * @param thumbnailImageUrl        thumbnail image of style book.
 * @param title1                   titles of style book.
 * @param title2                   titles of style book.
 * @param title3                   titles of style book.
 */
internal data class StyleBookContentResponseImpl(
    override val appLinkUrl: String,
    override val representativeImageUrl: String,
    override val thumbnailImageUrl: String,
    override val title1: String,
    override val title2: String,
    override val title3: String
): StyleBookContentResponse
