/*
 * Carries one photo review as an immutable value that callers read through the PhotoReviewResponse
 * interface.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.PhotoReviewResponse

/**
 * Only resizedPhoto, stylerLevel, stylerNickName and serviceUserId may be null; every other
 * property must be given.
 */
internal data class PhotoReviewResponseImpl(
    override val contents: String,
    override val originalImageUrl: String,
    override val resizedPhoto: PhotoResponseImpl?,
    override val productName: String,
    override val reviewId: Long,
    override val reviewPhotoId: Long,
    override val shopName: String,
    override val stylerLevel: String?,
    override val stylerNickName: String?,
    override val thumbUrl: String,
    override val totalPoint: Float,
    override val serviceUserId: Long?
) : PhotoReviewResponse
