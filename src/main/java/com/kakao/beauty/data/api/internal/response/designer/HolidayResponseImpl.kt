/*
 * Pairs a date string with a flag marking it as a shop holiday.
 */
package com.kakao.beauty.data.api.internal.response.designer

import com.kakao.beauty.data.api.response.designer.HolidayResponse

data class HolidayResponseImpl(
  override val date: String,
  override val shopHoliday: Boolean
) : HolidayResponse
