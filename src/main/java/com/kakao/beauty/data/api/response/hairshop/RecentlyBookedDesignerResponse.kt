/*
 * Pairs a shop's full name and optional image with a styler's id, nickname, level name and
 * optional photo.
 */
package com.kakao.beauty.data.api.response.hairshop

interface RecentlyBookedDesignerResponse {

  val shopId: Long

  val shopFullName: String
  val shopImageUrl: String?
  val stylerId: Long
  val stylerNickName: String
  val stylerLevelName: String
  val stylerPhotoUrl: String?
}
