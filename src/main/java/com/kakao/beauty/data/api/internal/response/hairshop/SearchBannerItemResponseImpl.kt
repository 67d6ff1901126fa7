/*
 * Immutable SearchBannerItemResponse value whose imageUrl alone may be null; appLink and text are
 * required.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.SearchBannerItemResponse

data class SearchBannerItemResponseImpl(
    override val appLink: String,
    override val imageUrl: String?,
    override val text: String
) : SearchBannerItemResponse
