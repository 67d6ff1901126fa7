package com.kakao.beauty.data.api.response.hairshop

/**
 * review is the only nullable field, and careerYears is an Int here.
 */
interface QuickReservationStylerResponse {
  val shopId: Long
  val stylerId: Long
  val name: String
  val thumbnailImageUrl: String
  val description: String
  val careerYears: Int
  val displayLevel: String
  val reservationAvailable: Boolean
  val review: QuickReservationStylerReviewResponse?
}
