package com.kakao.beauty.data.api.response.hairshop

/**
 * The nested shop, styler and service log and the tag list may each be null. favoriteCount is an
 * Int here, not a Long as in StyleDetailResponse.
 */
interface StyleSearchResponse {
    val id: Long
    val serviceType: String?
    val description: String?
    val originalPhotoUrl: String?
    val rectangleThumbUrl: String?
    val favorite: Boolean
    val favoriteCount: Int
    val shareLink: String?
    val shop: ShopInStyleSearchResponse?
    val styler: StylerInStyleSearchResponse?
    val serviceLogResponse: ServiceLogResponse?
    val tags: List<TagInStyleSearchResponse>?
}
