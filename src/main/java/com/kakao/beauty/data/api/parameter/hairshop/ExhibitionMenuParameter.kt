/*
 * Requires page, limit and sort, while latitude, longitude and radius are optional and default to
 * null.
 */
package com.kakao.beauty.data.api.parameter.hairshop

data class ExhibitionMenuParameter(
    val latitude: Double? = null,
    val limit: Int,
    val longitude: Double? = null,
    val page: Int,
    val radius: Int? = null,
    val sort: String,
)
