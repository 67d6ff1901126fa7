/*
 * Pairs a banner image URL with its link; both are non-null Strings required at construction.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.AroundExhibitionResponse

data class AroundExhibitionResponseImpl(
    override val bannerImageUrl: String,
    override val bannerLink: String
) : AroundExhibitionResponse
