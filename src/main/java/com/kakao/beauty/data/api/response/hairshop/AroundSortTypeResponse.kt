/*
 * A sort option that pairs a type string with its display text.
 */
package com.kakao.beauty.data.api.response.hairshop

interface AroundSortTypeResponse {
    val type: String
    val text: String
}
