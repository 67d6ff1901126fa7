/*
 * A radius choice kept as a string, with label text and a selected flag.
 */
package com.kakao.beauty.data.api.response.hairshop

interface AroundRadiusResponse {
    val radius: String
    val selected: Boolean
    val text: String
}
