/*
 * Groups PriceFilterResponse items under category and categoryName Strings.
 */
package com.kakao.beauty.data.api.response.hairshop

interface PriceSearchFilterResponse {

  val category: String

  val categoryName: String

  val priceItems: List<PriceFilterResponse>
}
