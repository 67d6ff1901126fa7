/*
 * Collects nail style search filters and paging values, every field optional and defaulting to
 * null.
 */
package com.kakao.beauty.data.api.parameter.hairshop

/**
 * Callers can name only the filters they need and leave the rest unset.
 */
data class SearchNailStyleParameter(
        val tags: List<String>? = null,
        val regionId: String? = null,
        val location: String? = null,
        val distance: String? = null,
        val category: String? = null,
        val nailShape: String? = null,
        val nailColor: String? = null,
        val page: Int? = null,
        val pageSize: Int? = null
)
