/*
 * Has the same shape as AroundHairShopTabResponse: a name and type, with an optional code,
 * exhibition id and color.
 */
package com.kakao.beauty.data.api.response.hairshop

interface AroundStylerTabResponse {
    val name: String
    val code: String?
    val type: String
    val exhibitionId: Long?
    val color: String?
}
