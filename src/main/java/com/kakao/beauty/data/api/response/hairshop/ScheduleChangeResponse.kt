/*
 * Pairs a year, month, day and time with a ScheduleResponse.
 */
package com.kakao.beauty.data.api.response.hairshop

interface ScheduleChangeResponse {

  val year: Int
  val month: Int
  val day: Int
  val time: String

  val schedule: ScheduleResponse
}
