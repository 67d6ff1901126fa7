/*
 * Holds nullable result counts for hair shops, nail shops and stylers.
 */
package com.kakao.beauty.data.api.response.hairshop

interface KeywordSearchTotalMetaResponse {

  val hairShopTotalCount: Int?
  val nailShopTotalCount: Int?
  val stylerTotalCount: Int?
}
