/*
 * Holds one hair shop reservation as a read-only value that fills the ReservationResponse
 * interface, with every field supplied at construction. Because the class is internal, code
 * outside this module sees only the interface type. Dates and times stay as plain strings here,
 * with no parsing or checking.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.ReservationResponse

/**
 * As a data class, its equality, hashCode, toString and copy cover every constructor property. So
 * two reservations with the same id but one differing field are unequal. Fields typed with ? may
 * be null; all others must be given.
 */
internal data class ReservationResponseImpl(
  override val id: Long,
  override val chargedPrice: Int,
  override val discountRate: Float,
  override val firstVisit: Boolean,
  override val hairLengthExtra: Boolean,
  override val normalPrice: Int,
  override val productCategory: String,
  override val productCategoryName: String,
  override val productHairLengthType: String,
  override val productHairLengthTypeId: Long?,
  override val productId: Long,
  override val productName: String,
  override val productImage: String?,
  override val salesPrice: Int,
  override val shopId: Long,
  override val shopName: String,
  override val progress: String?,
  override val statusName: String,
  override val stylerId: Long,
  override val stylerNickName: String?,
  override val stylerDisplayLevel: String?,
  override val userChargedPrice: Int,
  override val userName: String,
  override val userPhoneNumber: String,
  override val treatmentDate: String,
  override val endTime: String,
  override val startTime: String,
  override val scheduledAt: String,
  override val editable: Boolean,
  override val cancelable: Boolean,
  override val reviewable: Boolean,
  override val hasReview: Boolean,
  override val editableTimes: Int,
  override val serviceType: String,
  override val kakaoChargedPrice: Int?,
  override val userRequestMessage: String?,
  override val userRequestImage: String?,
  override val userRequestThumbnailImage: String?,
  override val hairLengthExtraPrice: Int?,
  override val rebookable: Boolean,
  override val refundable: Boolean,
  override val requestable: Boolean,
  override val surveyable: Boolean,
) : ReservationResponse
