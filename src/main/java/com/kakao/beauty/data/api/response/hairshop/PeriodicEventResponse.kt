/*
 * Declares a periodic event in which every field except id is nullable, with start and end dates
 * kept as Strings.
 */
package com.kakao.beauty.data.api.response.hairshop

interface PeriodicEventResponse {

  val id: Long
  val type: String?
  val typeName: String?
  val eventText: String?
  val description: String?
  val imageUrl: String?
  val thumbnail: String?
  val linkUrl: String?
  val startDate: String?
  val endDate: String?
}
