package com.kakao.beauty.data.api.response.hairshop

/**
 * The nested photo and shop objects and the products list are non-null; the styler and the other
 * lists may be null. favoriteCount is a Long here, but an Int in StyleSearchResponse.
 */
interface StyleDetailResponse {
    val id: Long
    val serviceType: String?
    val photoThumbUrl: String?
    val originalPhotoUrl: String?
    val resizedPhoto: PhotoResponse
    val nailTitle: String?
    val nailKeywordList: List<NailKeywordResponse>?
    val nailKeywords: List<String>?
    val stylingTip: String?
    val favorite: Boolean
    val favoriteCount: Long
    val shareLink: String?
    val shop: StyleDetailShopResponse
    val tags: List<StyleTagResponse>?
    val styler: StyleDetailStylerResponse?
    val products: List<ProductResponse>
    val recommendations: List<String>?
}
