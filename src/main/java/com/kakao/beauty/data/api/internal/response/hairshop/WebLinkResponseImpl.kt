/*
 * Internal data class that implements WebLinkResponse; every field is required except
 * logoImageUrl, which may be null.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.WebLinkResponse

internal data class WebLinkResponseImpl(
    override val kind    : String,
    override val text    : String,
    override val url     : String,
    override val logoImageUrl: String?,
) : WebLinkResponse
