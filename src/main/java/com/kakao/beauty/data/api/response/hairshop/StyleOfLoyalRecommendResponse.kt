/*
 * Style item holding only a required id and a nullable image URL.
 */
package com.kakao.beauty.data.api.response.hairshop

interface StyleOfLoyalRecommendResponse {
    val id: Long
    val imageUrl: String?
}
