/*
 * Declares a category's Float average point and its Int review total.
 */
package com.kakao.beauty.data.api.response.hairshop

interface ReviewSummaryResponse {

  val averagePoint: Float
  val totalCount: Int
  val category: String
  val categoryName: String
}
