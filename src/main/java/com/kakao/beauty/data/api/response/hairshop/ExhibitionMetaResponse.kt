package com.kakao.beauty.data.api.response.hairshop

/**
 * Share fields plus an image list and a single coupon that may be null.
 */
interface ExhibitionMetaResponse {
    val shareTitle: String?
    val shareDescription: String?
    val shareImageUrl: String?
    val shareLink: String
    val imageUrls: List<String>
    val coupon: ExhibitionCouponResponse?
}
