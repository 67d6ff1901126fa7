/*
 * Styler fields shown on product detail, every one nullable.
 */
package com.kakao.beauty.data.api.response.hairshop

interface ProductDetailStylerResponse {
    val displayLevel: String?
    val id: Long?
    val nickName: String?
    val photoUrl: String?
}
