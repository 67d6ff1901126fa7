/*
 * Service type with a nullable code and a nullable name, the same shape as SearchSortTypeResponse.
 */
package com.kakao.beauty.data.api.response.hairshop

interface ServiceTypeResponse {
    val code: String?
    val name: String?
}
