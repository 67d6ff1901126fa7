/*
 * Wraps ShopResponse results with a target URL and an Int total count.
 */
package com.kakao.beauty.data.api.response.hairshop

interface SearchAllShopResponse {
  val shops: List<ShopResponse>
  val targetUrl: String
  val totalCount: Int
}
