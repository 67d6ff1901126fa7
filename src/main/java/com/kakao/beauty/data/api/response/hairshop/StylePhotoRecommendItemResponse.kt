/*
 * Recommended style photo whose nested shop is non-null; photoTag and impressionId are nullable.
 */
package com.kakao.beauty.data.api.response.hairshop

interface StylePhotoRecommendItemResponse {
    val id: Long
    val photoThumbUrl: String?
    val shop: StylePhotoRecommendItemShopResponse
    val photoTag: String?
    val impressionId: String?
}
