/*
 * Declares one review with its reviewer, shop, optional styler, Float rating, photos, optional
 * reply and several status Strings.
 */
package com.kakao.beauty.data.api.response.hairshop

/**
 * stylerId and stylerName may both be null.
 */
interface ReviewResponse {
  val id: Long
  val reviewerName: String?
  val shopId: Long
  val stylerId: Long?
  val stylerName: String?
  val shopName: String
  val comment: String
  val completedReservationCountAtShop: Int?  // API필수아님
  val totalPoint: Float
  /**
   * A non-null list, while photoCount is a separate Int that need not match its size.
   */
  val reviewPhotos: List<PhotoDetailResponse>
  val stylerLevel: String?
  val photoCount: Int
  val productName: String
  val updateDate: String
  val reply: ReplyResponse?
  val replyable: Boolean
  val blindAt: String
  val stylerActive: Boolean
  val retreatment: String
  val complianceStatus: String
  val serviceUserId: Long?
  val userChargedPrice: Int?  // API필수아님
}
