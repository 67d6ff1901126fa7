/*
 * Four lists of Long ids for favorite shops, products, photos and stylers.
 */
package com.kakao.beauty.data.api.response.hairshop

interface FavoriteSummaryResponse {
    val favoriteShops: List<Long>
    val favoriteProducts: List<Long>
    val favoritePhotos: List<Long>
    val favoriteStylers: List<Long>
}
