/*
 * Declares a recommended product with an id, a product name and a shop name.
 */
package com.kakao.beauty.data.api.response.hairshop

interface RecommendProductResponse {
  val id: Long
  val productName: String
  val shopName: String
}
