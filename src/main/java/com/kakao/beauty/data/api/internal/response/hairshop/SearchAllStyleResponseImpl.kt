/*
 * Holds one style section of a search: its style photos plus a target URL, both required and
 * non-null.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.SearchAllStyleResponse

internal data class SearchAllStyleResponseImpl(override val styles: List<SearchStylePhotoResponseImpl>,
                                               override val targetUrl: String) : SearchAllStyleResponse
