/*
 * A home card of a given type with two text lines; the link, reservation, loyal styler, coupon,
 * expiry, remaining seconds and recommended product are all optional.
 */
package com.kakao.beauty.data.api.response.hairshop

interface HomeCardResponse {
    val type: String
    val text1: String
    val text2: String
    val linkUrl: String?
    val reservationResponse: HomeCardReservationResponse?
    val loyalStyler: LoyalStylerResponse?
    val couponResponse: HomeCardCouponResponse?
    val expiredDate :String?
    val remainingSeconds:Long?
    val recommendProduct: RecommendProductResponse?
}
