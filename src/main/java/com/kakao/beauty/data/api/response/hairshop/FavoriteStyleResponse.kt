/*
 * A favorited style photo tied to a shop and branch, with an optional styler id and styler image,
 * a style id and the style and thumbnail images.
 */
package com.kakao.beauty.data.api.response.hairshop

interface FavoriteStyleResponse {
    val id: Long
    val shopId: Long
    val shopName: String
    val branchName: String
    val stylerId: Long?
    val styleId: Long
    val serviceType: String
    val styleImageUrl: String
    val styleThumbImageUrl: String
    val active: Boolean
    val type: String
    val stylerImageUrl: String?
}
