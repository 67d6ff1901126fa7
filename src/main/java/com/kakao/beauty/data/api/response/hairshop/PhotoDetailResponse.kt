/*
 * Pairs the original and thumbnail photo URLs with an optional resized PhotoResponse.
 */
package com.kakao.beauty.data.api.response.hairshop

interface PhotoDetailResponse {

  val photoUrl: String
  val photoThumbUrl: String
  val resizedPhoto: PhotoResponse?
}
