/*
 * Wraps one page of styler results: the entries, whether more follow, and a total count, all
 * nullable.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.KeywordSearchStylerListResponse

internal data class KeywordSearchStylerListResponseImpl(
    override val contents: List<KeywordSearchStylerResponseImpl>?,
    override val hasNext: Boolean?,
    override val totalCount: Int?
): KeywordSearchStylerListResponse
