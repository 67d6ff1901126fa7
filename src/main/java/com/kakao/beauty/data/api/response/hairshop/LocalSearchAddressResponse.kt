/*
 * Declares an address result with an optional road address and Double coordinates.
 */
package com.kakao.beauty.data.api.response.hairshop

interface LocalSearchAddressResponse {
  val address: String
  val roadAddress: String?
  val latitude: Double
  val longitude: Double
}
