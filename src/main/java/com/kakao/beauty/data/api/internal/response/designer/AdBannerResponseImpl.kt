/*
 * Describes an advertising banner as an immutable value implementing AdBannerResponse.
 */
package com.kakao.beauty.data.api.internal.response.designer

import com.kakao.beauty.data.api.response.designer.AdBannerResponse

/**
 * Only exist is non-null; every other field, including id and the start and end strings, may be
 * null.
 */
data class AdBannerResponseImpl(
    override val active: Boolean?,
    override val end: String?,
    override val exist: Boolean,
    override val id: Long?,
    override val image: String?,
    override val link: String?,
    override val start: String?,
    override val title: String?
): AdBannerResponse {

}
