/*
 * Declares a styler card; careerYears is a String here, not a number.
 */
package com.kakao.beauty.data.api.response.hairshop

interface OperationBoardStylerResponse {
  val id: Long
  val name: String
  val displayLevel: String
  val shopName: String
  val thumbnailImageUrl: String
  val careerYears: String
}
