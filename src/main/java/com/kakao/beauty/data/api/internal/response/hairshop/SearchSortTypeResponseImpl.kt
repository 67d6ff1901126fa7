/*
 * Immutable code and name pair exposed through SearchSortTypeResponse; data class equality
 * compares both fields.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.SearchSortTypeResponse

data class SearchSortTypeResponseImpl(
    override val code: String,
    override val name: String
) : SearchSortTypeResponse
