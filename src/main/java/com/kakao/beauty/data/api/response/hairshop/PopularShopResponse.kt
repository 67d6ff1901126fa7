/*
 * Groups HomeShopResponse shops under a tag and a category, with a more URL.
 */
package com.kakao.beauty.data.api.response.hairshop

interface PopularShopResponse {

  val shops: List<HomeShopResponse>

  val tag: String
  val category: String
  val moreUrl: String
}
