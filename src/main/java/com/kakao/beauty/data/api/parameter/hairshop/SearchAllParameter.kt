/*
 * Holds a search query plus coordinates that may each be null.
 */
package com.kakao.beauty.data.api.parameter.hairshop

data class SearchAllParameter(
        val latitude: Double?,
        val longitude: Double?,
        val query: String
)
