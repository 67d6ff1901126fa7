/*
 * Style book banner holding a nullable app link, image URL and thumbnail URL.
 */
package com.kakao.beauty.data.api.response.hairshop

interface StyleBookBannerResponse {
    val appLink: String?
    val imageUrl: String?
    val thumbnailImageUrl: String?
}
