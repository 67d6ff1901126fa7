package com.kakao.beauty.data.api.response.hairshop

/**
 * review and displayLevel may be null, and careerYears is an Int here.
 */
interface QuickReservationStylerResponse {
  val shopId: Long
  val stylerId: Long
  val name: String
  val thumbnailImageUrl: String
  val description: String
  val careerYears: Int
  val displayLevel: String?
  val reservationAvailable: Boolean
  val review: QuickReservationStylerReviewResponse?
}
