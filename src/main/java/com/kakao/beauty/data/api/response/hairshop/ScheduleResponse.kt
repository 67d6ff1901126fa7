/*
 * Groups one product with its selectable dates and stylers, plus an optional selected date and an
 * optional shop event.
 */
package com.kakao.beauty.data.api.response.hairshop

interface ScheduleResponse {

  val product: ScheduleProductResponse
  val dates: List<ScheduleDateResponse>
  val stylers: List<ScheduleStylerResponse>
  val selectedDate: ScheduleDateResponse?
  val shopEvent: ScheduleShopEventResponse?
}
