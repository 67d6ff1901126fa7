/*
 * Groups RecommendStyleResponse items with type, title and more URL Strings.
 */
package com.kakao.beauty.data.api.response.hairshop

interface RecommendStylesResponse {

  val type: String
  val title: String
  val moreUrl: String
  val styles: List<RecommendStyleResponse>
}
