/*
 * Shop summary used in ThemeBannerResponse, with a required review count and review point.
 */
package com.kakao.beauty.data.api.response.hairshop

interface ShopInBannerResponse {
    val id: Long
    val name: String?
    val branchName: String?
    val imageUrl: String?
    val reviewCount: Int
    val reviewPoint: Float
}
