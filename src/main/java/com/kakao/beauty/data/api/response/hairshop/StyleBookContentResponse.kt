/*
 * Style book entry with three nullable titles, two nullable image URLs and a nullable app link.
 */
package com.kakao.beauty.data.api.response.hairshop

interface StyleBookContentResponse {
    val title1: String?
    val title2: String?
    val title3: String?
    val representativeImageUrl: String?
    val thumbnailImageUrl: String?
    val appLinkUrl: String?
}
