/*
 * Holds recommended style photos grouped into five service categories and exposes them through the
 * StylePhotoRecommendResponse interface.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.StylePhotoRecommendItemResponse
import com.kakao.beauty.data.api.response.hairshop.StylePhotoRecommendResponse

/**
 * Each category list is nullable and independent, so callers must treat null apart from an empty
 * list.
 */
internal data class StylePhotoRecommendResponseImpl(
        override val colorStyles: List<StylePhotoRecommendItemResponse>?,
        override val cutStyles: List<StylePhotoRecommendItemResponse>?,
        override val permStyles: List<StylePhotoRecommendItemResponse>?,
        override val stylingStyles: List<StylePhotoRecommendItemResponse>?,
        override val nailStyles: List<StylePhotoRecommendItemResponse>?
) : StylePhotoRecommendResponse
