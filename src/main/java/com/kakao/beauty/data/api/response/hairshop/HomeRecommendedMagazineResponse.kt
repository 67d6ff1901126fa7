/*
 * Recommended magazines given as a list plus one moreUrl string.
 */
package com.kakao.beauty.data.api.response.hairshop

interface HomeRecommendedMagazineResponse {
    val moreUrl :String
    val homeMagazineResponses :List<HomeMagazineResponse>
}
