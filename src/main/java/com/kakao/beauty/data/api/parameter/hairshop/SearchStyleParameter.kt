/*
 * Style search inputs: every filter and paging field defaults to null, so only sort must be
 * passed.
 */
package com.kakao.beauty.data.api.parameter.hairshop

data class SearchStyleParameter(
    val tags: List<String>? = null,
    val regionId: String? = null,
    val gender: String? = null,
    val hairLength: String? = null,
    val category: String? = null,
    val page: Int? = null,
    val pageSize: Int? = null,
    val location: String? = null,
    val distance: String? = null,
    val sort: String
)
