/*
 * A favorited magazine with an active flag, a photo URL and three title lines.
 */
package com.kakao.beauty.data.api.response.hairshop

interface FavoriteMagazineResponse {
    val magazineId: Long
    val active: Boolean
    val photoUrl: String
    val title1: String
    val title2: String
    val title3: String
}
