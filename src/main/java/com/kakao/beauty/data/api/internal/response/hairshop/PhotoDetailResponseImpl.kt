/*
 * Pairs a photo's full and thumbnail URLs with an optional resized variant, implementing
 * PhotoDetailResponse.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.PhotoDetailResponse

data class PhotoDetailResponseImpl(
    override val photoThumbUrl: String,
    override val photoUrl: String,
    override val resizedPhoto: PhotoResponseImpl?
) : PhotoDetailResponse
