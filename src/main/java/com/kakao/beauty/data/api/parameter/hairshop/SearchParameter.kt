/*
 * Immutable hair shop search inputs: the optional filters and query default to null, while service
 * type, coordinates, paging, radius and sort must always be passed.
 */
package com.kakao.beauty.data.api.parameter.hairshop

data class SearchParameter(
    val serviceType: String,
    val latitude: Double?,
    val longitude: Double?,
    val query: String? = null,
    val limit: Int,
    val page: Int,
    val priceCategory: String? = null,
    val priceFrom: Int? = null,
    val priceTo: Int? = null,
    val radius: Int,
    val reserveOnToday: Boolean? = null,
    val shopDetailedCodes: String? = null,
    val sort: String
)
