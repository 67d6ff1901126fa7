/*
 * Immutable carrier of one style photo's id, service type and thumbnail URL behind
 * StylePhotoResponse.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.StylePhotoResponse

internal data class StylePhotoResponseImpl(
        override val id: Long,
        override val serviceType: String,
        override val photoThumbUrl: String
) : StylePhotoResponse
