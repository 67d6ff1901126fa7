/*
 * Declares one review photo with its text, image URLs, review and photo ids, shop and product
 * names, a Float rating, and optional styler and user data.
 */
package com.kakao.beauty.data.api.response.hairshop

interface PhotoReviewResponse {

  val contents: String
  val thumbUrl: String
  val originalImageUrl: String
  val reviewId: Long
  val reviewPhotoId: Long
  val shopName: String
  val productName: String
  val stylerLevel: String?
  val stylerNickName: String?
  val totalPoint: Float
  val resizedPhoto: PhotoResponse?
  val serviceUserId: Long?
}
