/*
 * One tab with a name and type; code, exhibition id and color are optional.
 */
package com.kakao.beauty.data.api.response.hairshop

interface AroundHairShopTabResponse {
    val name: String
    val code: String?
    val type: String
    val exhibitionId: Long?
    val color: String?
}
