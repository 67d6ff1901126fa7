/*
 * Styler images: an optional count, a required thumbnail URL and an optional list of style URLs.
 */
package com.kakao.beauty.data.api.response.hairshop

interface AroundStylerImageResponse {

    val imageCount: Int?
    val thumbnailImageUrl: String
    val styleImageUrls: List<String>?
}
