/*
 * Loyal-customer style picks: a non-null list and a nullable title.
 */
package com.kakao.beauty.data.api.response.hairshop

interface StyleOfLoyalResponse {
    val styles: List<StyleOfLoyalRecommendResponse>
    val title: String?
}
