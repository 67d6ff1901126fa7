/*
 * Declares a banner with an id, a title, an image URL and an app link URL.
 */
package com.kakao.beauty.data.api.response.hairshop

interface LinkBannerResponse {
  val id: Long
  val appLinkUrl: String
  val imageUrl: String
  val title: String
}
