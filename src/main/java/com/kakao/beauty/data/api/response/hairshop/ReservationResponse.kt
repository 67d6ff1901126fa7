/*
 * Declares the summary form of a reservation, with the same fields as ReservationDetailResponse up
 * to refundable. Here the charged price, product image, hair length extra price and request image
 * may be null. It has no coupon, shop event type, payment text, refund or cancel info, discount
 * description, styler designation or cash receipt flag.
 */
package com.kakao.beauty.data.api.response.hairshop

interface ReservationResponse {

  val id: Long
  val productId: Long
  val shopId: Long
  val stylerId: Long
  /**
   * These time fields are raw Strings, with no format enforced by the type.
   */
  val startTime: String
  val endTime: String
  val scheduledAt: String
  val editableTimes: Int
  val serviceType: String
  val productName: String
  val productCategory: String
  val productCategoryName: String
  val stylerDisplayLevel: String?
  val stylerNickName: String?
  val shopName: String
  val userName: String
  val userPhoneNumber: String
  val progress: String?
  val statusName: String
  val userChargedPrice: Int
  /**
   * Nullable here but non-null in ReservationDetailResponse, so code that copies it into the
   * detail form must supply a fallback.
   */
  val kakaoChargedPrice: Int?
  val chargedPrice: Int
  val salesPrice: Int
  val normalPrice: Int
  val productImage: String?
  val productHairLengthType: String
  val productHairLengthTypeId: Long?
  val hairLengthExtra: Boolean
  val hairLengthExtraPrice: Int?
  val treatmentDate: String
  val requestable: Boolean
  val cancelable: Boolean
  val editable: Boolean
  val rebookable: Boolean
  val reviewable: Boolean
  val surveyable: Boolean
  val hasReview: Boolean
  val discountRate: Float
  val userRequestMessage: String?
  val userRequestThumbnailImage: String?
  val userRequestImage: String?
  val firstVisit: Boolean
  val refundable: Boolean
}
