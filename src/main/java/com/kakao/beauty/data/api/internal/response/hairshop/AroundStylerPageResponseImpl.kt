/*
 * Holds one page of AroundStylerResponseImpl entries, a hasNext flag and a totalCount,
 * implementing AroundStylerPageResponse within this module.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.AroundStylerPageResponse

internal data class AroundStylerPageResponseImpl(
    override val contents: List<AroundStylerResponseImpl>,
    override val hasNext: Boolean,
    override val totalCount: Int
): AroundStylerPageResponse
