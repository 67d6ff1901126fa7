/*
 * A home magazine entry with an image, three title lines and a link.
 */
package com.kakao.beauty.data.api.response.hairshop

interface HomeMagazineResponse {
    val imageUrl: String
    val title1: String
    val title2: String
    val title3: String
    val linkUrl: String
}
