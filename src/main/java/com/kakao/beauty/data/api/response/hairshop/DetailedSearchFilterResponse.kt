/*
 * A detailed filter option that pairs a shop code with its display text.
 */
package com.kakao.beauty.data.api.response.hairshop

interface DetailedSearchFilterResponse {
    val shopDetailedCode :String
    val displayText :String
}
