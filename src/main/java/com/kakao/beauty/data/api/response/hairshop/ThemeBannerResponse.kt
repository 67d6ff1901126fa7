package com.kakao.beauty.data.api.response.hairshop

/**
 * The shop and product lists are both non-null, so an unused list must be empty.
 */
interface ThemeBannerResponse {
    val id: Long
    val imageUrl: String?
    val appLinkUrl: String?
    val title: String?
    val bannerType: String?
    val shops: List<ShopInBannerResponse>
    val products: List<ProductInBannerResponse>
}
