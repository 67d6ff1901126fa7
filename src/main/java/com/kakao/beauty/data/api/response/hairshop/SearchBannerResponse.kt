/*
 * Holds four non-null SearchBannerItemResponse lists: popular keywords, popular styles, brand
 * keywords and nail brand keywords.
 */
package com.kakao.beauty.data.api.response.hairshop

interface SearchBannerResponse {
  val popularKeywords: List<SearchBannerItemResponse>
  val popularStyles: List<SearchBannerItemResponse>
  val brandKeywords: List<SearchBannerItemResponse>
  val nailBrandKeywords: List<SearchBannerItemResponse>
}
