package com.kakao.beauty.data.api.response.hairshop

/**
 * eventPrice may be null, while eventType is still declared non-null.
 */
interface ScheduleTimeResponse {

  val time: String
  val eventPrice: Int?
  val eventType: String

  val warningCancellation: Boolean
}
