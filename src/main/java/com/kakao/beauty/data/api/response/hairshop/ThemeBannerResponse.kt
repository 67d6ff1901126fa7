package com.kakao.beauty.data.api.response.hairshop

/**
 * The shop and product lists may each be null.
 */
interface ThemeBannerResponse {
    val id: Long
    val imageUrl: String?
    val appLinkUrl: String?
    val title: String?
    val bannerType: String?
    val shops: List<ShopInBannerResponse>?
    val products: List<ProductInBannerResponse>?
}
