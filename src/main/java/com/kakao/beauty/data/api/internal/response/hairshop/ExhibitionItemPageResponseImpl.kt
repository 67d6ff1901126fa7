/*
 * Holds one page of item entries, a flag for whether another page follows, and a total count.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.ExhibitionItemPageResponse

data class ExhibitionItemPageResponseImpl(
    override val contents: List<ExhibitionItemResponseImpl>,
    override val hasNext: Boolean,
    override val totalCount: Int
) : ExhibitionItemPageResponse
