/*
 * Pairs a banner image URL with a banner link; both are non-null strings.
 */
package com.kakao.beauty.data.api.response.hairshop

interface AroundExhibitionResponse {
    val bannerImageUrl: String
    val bannerLink: String
}
