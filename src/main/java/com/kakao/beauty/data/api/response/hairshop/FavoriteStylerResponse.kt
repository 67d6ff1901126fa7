/*
 * A favorited styler with an award badge, nickname, image, shop id, favorite and review counts, an
 * optional hide type, a display level and a short intro.
 */
package com.kakao.beauty.data.api.response.hairshop

interface FavoriteStylerResponse {
    val stylerId: Long
    val active: Boolean
    val award: Boolean
    val awardBadgeUrl: String?
    val nickName: String
    val imageUrl: String
    val shopId: Long
    val favoriteCount: Int
    val reviewCount: Int
    val hideType: String?
    val displayLevel: String
    val shortIntro: String
}
