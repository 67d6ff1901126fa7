package com.kakao.beauty.data.api.response.hairshop

/**
 * A banner with an image URL and a link URL, both non-null.
 */
interface ReservationFinishBannerResponse {
  val imageUrl: String
  val linkUrl: String
}
