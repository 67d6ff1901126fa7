/*
 * A search filter option that pairs a code with its display text.
 */
package com.kakao.beauty.data.api.response.hairshop

interface AroundSearchFilterResponse {
    val code: String
    val text: String
}
