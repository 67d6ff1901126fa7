/*
 * Holds a required thumbnail URL and an optional style image list, where null stays distinct from
 * an empty list.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.AroundHairShopImageResponse

data class AroundHairShopImageResponseImpl(
    override val styleImageUrls: List<String>?,
    override val thumbnailImageUrl: String
) : AroundHairShopImageResponse
