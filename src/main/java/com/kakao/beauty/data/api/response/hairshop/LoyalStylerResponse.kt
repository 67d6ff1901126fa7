/*
 * Declares a styler with a shop id, a photo, a nickname, a shop name and a level name.
 */
package com.kakao.beauty.data.api.response.hairshop

interface LoyalStylerResponse {

  val id: Long
  val shopId: Long
  val photoUrl: String
  val nickName: String
  val shopName: String
  val displayLevelName: String
}
