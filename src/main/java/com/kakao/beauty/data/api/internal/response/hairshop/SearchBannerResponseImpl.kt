/*
 * Groups four keyword and style lists of SearchBannerItemResponseImpl entries behind the
 * SearchBannerResponse interface.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.SearchBannerResponse

/**
 * Each list is non-null but may be empty.
 */
data class SearchBannerResponseImpl(
    override val brandKeywords: List<SearchBannerItemResponseImpl>,
    override val nailBrandKeywords: List<SearchBannerItemResponseImpl>,
    override val popularKeywords: List<SearchBannerItemResponseImpl>,
    override val popularStyles: List<SearchBannerItemResponseImpl>
) : SearchBannerResponse
