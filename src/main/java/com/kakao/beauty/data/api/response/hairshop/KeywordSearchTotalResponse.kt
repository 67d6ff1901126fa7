/*
 * Groups keyword search results into styler, hair shop and nail shop lists, with counts in meta;
 * every field may be null.
 */
package com.kakao.beauty.data.api.response.hairshop

interface KeywordSearchTotalResponse {

  val stylers: List<KeywordSearchStylerResponse>?
  val hairShops: List<KeywordSearchShopResponse>?
  val nailShops: List<KeywordSearchShopResponse>?
  val meta: KeywordSearchTotalMetaResponse?
}
