/*
 * Top-level home card value whose nested parts, such as the reservation, are this module's own
 * implementation classes rather than the interface types.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.HomeCardResponse

/**
 * Only text1, text2 and type are required; every nested part may be null.
 */
internal data class HomeCardResponseImpl(
    override val couponResponse: HomeCardCouponResponseImpl?,
    override val loyalStyler: LoyalStylerResponseImpl?,
    override val recommendProduct: RecommendProductResponseImpl?,
    override val remainingSeconds: Long?,
    override val reservationResponse: HomeCardReservationResponseImpl?,
    override val text1: String,
    override val text2: String,
    override val type: String,
    override val expiredDate: String?,
    override val linkUrl: String?
) : HomeCardResponse
