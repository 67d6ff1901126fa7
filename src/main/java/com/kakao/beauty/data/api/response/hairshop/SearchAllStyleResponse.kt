/*
 * Wraps SearchStylePhotoResponse results with a target URL.
 */
package com.kakao.beauty.data.api.response.hairshop

interface SearchAllStyleResponse {
  val styles: List<SearchStylePhotoResponse>
  val targetUrl: String
}
