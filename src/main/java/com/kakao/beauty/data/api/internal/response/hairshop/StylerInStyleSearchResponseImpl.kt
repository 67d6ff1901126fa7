/*
 * Immutable implementation of StylerInStyleSearchResponse whose four non-null properties all take
 * part in data-class equality and copy.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.StylerInStyleSearchResponse

data class StylerInStyleSearchResponseImpl(
        override val displayLevel: String,
        override val id: Long,
        override val nickName: String,
        override val profileImage: String
) : StylerInStyleSearchResponse
