/*
 * Recommended home shops with an optional more link; both nullable.
 */
package com.kakao.beauty.data.api.response.hairshop

interface HomeRecommendedShopResponse {
    val moreUrl: String?
    val shops: List<HomeShopResponse>?
}
