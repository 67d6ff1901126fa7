/*
 * Pairs a shop with a styler; each has non-null names and an optional photo URL.
 */
package com.kakao.beauty.data.api.response.hairshop

interface QuickDesignerResponse {

  val shopId: Long
  val shopName: String
  val shopPhotoUrl: String?
  val stylerId: Long
  val stylerNickName: String
  val stylerLevelName: String
  val stylerPhotoUrl: String?
}
