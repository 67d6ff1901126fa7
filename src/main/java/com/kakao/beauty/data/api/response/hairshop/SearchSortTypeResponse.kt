/*
 * Sort type for searches, given as a nullable code and a nullable name.
 */
package com.kakao.beauty.data.api.response.hairshop

interface SearchSortTypeResponse {
    val code: String?
    val name: String?
}
