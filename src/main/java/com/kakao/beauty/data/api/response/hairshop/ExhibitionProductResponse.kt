/*
 * A product in an exhibition with its image, normal and sales prices, discount rate, review count,
 * favorite flag and favorite count.
 */
package com.kakao.beauty.data.api.response.hairshop

interface ExhibitionProductResponse {
    val id: Long
    val name: String
    val imageUrl: String
    val normalPrice: Int
    val salesPrice: Int
    val discountRate: Int
    val reviewCount: Long
    val favorite: Boolean
    val favoriteCount: Long
}
