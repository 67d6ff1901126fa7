/*
 * Carries an optional coupon, image URLs and share fields, where only the share link must be
 * present.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.ExhibitionMetaResponse

/**
 * Internal, so it is visible only within its module, unlike the item classes.
 */
internal data class ExhibitionMetaResponseImpl(
    override val coupon: ExhibitionCouponResponseImpl?,
    override val imageUrls: List<String>,
    override val shareLink: String,
    override val shareImageUrl: String?,
    override val shareTitle: String?,
    override val shareDescription: String?
) : ExhibitionMetaResponse
