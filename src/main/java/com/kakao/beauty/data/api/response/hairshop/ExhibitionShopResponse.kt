/*
 * A minimal shop entry for an exhibition: id, name and image URL.
 */
package com.kakao.beauty.data.api.response.hairshop

interface ExhibitionShopResponse {
    val id: Long
    val name: String
    val imageUrl: String
}
