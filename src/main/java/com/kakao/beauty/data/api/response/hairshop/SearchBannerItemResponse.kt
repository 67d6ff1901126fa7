/*
 * Declares a banner item with an optional image URL, an app link and text.
 */
package com.kakao.beauty.data.api.response.hairshop

interface SearchBannerItemResponse {
  val imageUrl: String?
  val appLink: String
  val text: String
}
