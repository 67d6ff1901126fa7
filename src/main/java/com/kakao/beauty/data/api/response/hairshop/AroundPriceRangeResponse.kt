/*
 * A price range option holding a type, label text, and integer min and max bounds.
 */
package com.kakao.beauty.data.api.response.hairshop

interface AroundPriceRangeResponse {
    val type: String
    val text: String
    val min: Int
    val max: Int
}
