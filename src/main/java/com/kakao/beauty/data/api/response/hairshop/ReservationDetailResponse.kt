/*
 * Declares the full view of one reservation, with identifiers, timing strings, product and styler
 * details, several price fields and action flags. It repeats the fields of ReservationResponse,
 * makes several of them non-null, and adds coupon, refund, cancellation and payment data. Start,
 * end, scheduled and treatment times are raw Strings, so callers must parse them.
 */
package com.kakao.beauty.data.api.response.hairshop

interface ReservationDetailResponse {

  val id: Long
  val productId: Long
  val shopId: Long
  val stylerId: Long
  val startTime: String
  val endTime: String
  val scheduledAt: String
  /**
   * An Int count kept separate from the editable flag; the interface does not link the two.
   */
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
  val kakaoChargedPrice: Int
  val chargedPrice: Int
  val salesPrice: Int
  val normalPrice: Int
  val productImage: String
  val productHairLengthType: String
  val productHairLengthTypeId: Long?
  val hairLengthExtra: Boolean
  val hairLengthExtraPrice: Int
  val treatmentDate: String
  /**
   * The seven Booleans from here through hasReview are all non-null, so every response must carry
   * each of them.
   */
  val requestable: Boolean
  val cancelable: Boolean
  val editable: Boolean
  val rebookable: Boolean
  val reviewable: Boolean
  val surveyable: Boolean
  val hasReview: Boolean
  val discountRate: Float
  val adoptedCoupons: AdoptedCouponsResponse?
  val userRequestMessage: String?
  val userRequestThumbnailImage: String?
  val userRequestImage: String
  val shopEventTypeName: String
  val firstVisit: Boolean
  val refundable: Boolean
  val paymentMethodText: String?
  val refundInfo: RefundInfoResponse?
  val cancelInfo: CancelInfoResponse
  /**
   * discountDesc, hasCashReceipt and refundInfo may be null.
   */
  val discountDesc: String?
  val stylerDesignated: Boolean
  val hasCashReceipt: Boolean?
}
