package com.kakao.beauty.data.api.response.hairshop

/**
 * eventPrice and eventType may both be null.
 */
interface ScheduleTimeResponse {

  val time: String
  val eventPrice: Int?
  val eventType: String?

  val warningCancellation: Boolean
}
