/*
 * Pairs totalCount with a StylerResponseImpl list; nothing here ties totalCount to the list's
 * size.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.RepresentativeStylerResponse

internal data class RepresentativeStylerResponseImpl(
    override val totalCount: Int,
    override val stylerResponses: List<StylerResponseImpl>
) : RepresentativeStylerResponse
