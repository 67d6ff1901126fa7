/*
 * Holds required query text plus optional coordinates and paging, each defaulting to null.
 */
package com.kakao.beauty.data.api.parameter.hairshop

data class KeywordSearchParameter(
    val query: String,
    val wgsPointX: Double? = null,
    val wgsPointY: Double? = null,
    val page: Int? = null,
    val pageSize: Int? = null
)
