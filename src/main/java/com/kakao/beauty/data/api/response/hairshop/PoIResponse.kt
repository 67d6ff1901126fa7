/*
 * Declares a point with an id and a region; lat and lon are Strings, so callers must parse them.
 */
package com.kakao.beauty.data.api.response.hairshop

interface PoIResponse {
  val id: Long
  val lat: String
  val lon: String
  val region: String
}
