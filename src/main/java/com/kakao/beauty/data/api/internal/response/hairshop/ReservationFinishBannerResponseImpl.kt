/*
 * Holds a banner's image URL and link URL, both non-null strings, behind
 * ReservationFinishBannerResponse.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.ReservationFinishBannerResponse

internal data class ReservationFinishBannerResponseImpl(
    override val imageUrl: String,
    override val linkUrl: String
) : ReservationFinishBannerResponse
