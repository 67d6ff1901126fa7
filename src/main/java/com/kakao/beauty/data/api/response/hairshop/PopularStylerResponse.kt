/*
 * Declares a styler entry with an ad flag, optional tags and an optional duoGroupId, plus its shop
 * id and shop names.
 */
package com.kakao.beauty.data.api.response.hairshop

interface PopularStylerResponse {

  val id: Long

  val ad: Boolean
  val tags: List<String>?
  val photoUrl: String
  val shopId: Long
  val nickName: String
  val displayLevel: String
  val shopName: String
  val duoGroupId: String?
  val shopBranchName: String
}
