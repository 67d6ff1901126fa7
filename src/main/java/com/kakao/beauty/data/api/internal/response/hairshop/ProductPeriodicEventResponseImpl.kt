/*
 * Carries a periodic event's text, banner image URL and two link URLs as an immutable data class
 * implementing ProductPeriodicEventResponse, with every field non-null.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.ProductPeriodicEventResponse

internal data class ProductPeriodicEventResponseImpl(
    override val appLinkUrl: String,
    override val eventText: String,
    override val displayBannerUrl: String,
    override val linkUrl: String
) : ProductPeriodicEventResponse
