/*
 * Declares a price filter label; either bound may be null.
 */
package com.kakao.beauty.data.api.response.hairshop

interface PriceFilterResponse {
  val text: String
  val priceFrom: Int?
  val priceTo: Int?
}
