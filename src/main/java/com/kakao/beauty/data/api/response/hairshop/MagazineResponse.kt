/*
 * Declares a magazine card with three non-null titles and two optional image URLs.
 */
package com.kakao.beauty.data.api.response.hairshop

interface MagazineResponse {

  val id: Long
  val representativeImageUrl: String?
  val thumbnailImageUrl: String?
  val title1: String
  val title2: String
  val title3: String
}
