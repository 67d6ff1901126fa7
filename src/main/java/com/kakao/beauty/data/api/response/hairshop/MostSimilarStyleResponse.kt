/*
 * Declares one style with an id, a style URL and a thumbnail URL.
 */
package com.kakao.beauty.data.api.response.hairshop

interface MostSimilarStyleResponse {

  val id: Long
  val styleUrl: String
  val photoThumbUrl: String
}
