/*
 * Shop images: a required thumbnail URL and an optional list of style image URLs.
 */
package com.kakao.beauty.data.api.response.hairshop

interface AroundHairShopImageResponse {
    val thumbnailImageUrl: String
    val styleImageUrls: List<String>?
}
