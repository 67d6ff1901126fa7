/*
 * Declares a date as Int year, month and day plus a String dayOfWeek.
 */
package com.kakao.beauty.data.api.response.hairshop

interface ScheduleDateResponse {

  val year: Int
  val month: Int
  val day: Int
  val dayOfWeek: String
}
