/*
 * Immutable SearchStylePhotoResponse value with a Long id, thumbnail URL and service type, all
 * non-null.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.SearchStylePhotoResponse

data class SearchStylePhotoResponseImpl(
    override val id: Long,
    override val photoThumbUrl: String,
    override val serviceType: String
) : SearchStylePhotoResponse
