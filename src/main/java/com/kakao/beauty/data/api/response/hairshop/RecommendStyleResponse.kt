/*
 * Declares a style with its shop id, styler id, image URL and tags.
 */
package com.kakao.beauty.data.api.response.hairshop

interface RecommendStyleResponse {

  val id: Long
  val shopId: Long
  val stylerId: Long
  val imageUrl: String
  val tags: List<String>
}
