/*
 * Describes one recommended style photo by its id, thumbnail, impression id and tag, together with
 * its shop.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.StylePhotoRecommendItemResponse
import com.kakao.beauty.data.api.response.hairshop.StylePhotoRecommendItemShopResponse

/**
 * shop is typed as the interface rather than an Impl, so any implementation fits.
 */
internal data class StylePhotoRecommendItemResponseImpl(
    override val id: Long,
    override val photoThumbUrl: String,
    override val impressionId: String,
    override val photoTag: String,
    override val shop: StylePhotoRecommendItemShopResponse
) : StylePhotoRecommendItemResponse
