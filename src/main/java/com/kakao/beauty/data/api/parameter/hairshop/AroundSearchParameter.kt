/*
 * Bundles codes, location, paging, price, reservation time and sort type into one search request
 * value.
 */
package com.kakao.beauty.data.api.parameter.hairshop

/**
 * Codes, price and reservation time are nullable but must be passed; only tabType defaults to
 * null.
 */
data class AroundSearchParameter(
    val codes: MutableList<String>?,
    val location: AroundSearchLocationParameter,
    val page: Int,
    val pageSize: Int,
    val price: AroundSearchPriceParameter?,
    val reservationDateTime: String?,
    val sortType: String,
    val tabType: String? = null
)
