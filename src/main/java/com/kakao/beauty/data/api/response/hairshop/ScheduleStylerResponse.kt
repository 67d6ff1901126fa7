/*
 * Declares one styler in a schedule, with price, flags, award images and bookable times.
 */
package com.kakao.beauty.data.api.response.hairshop

interface ScheduleStylerResponse {

  val stylerId: Long
  val photoUrl: String?
  val nickName: String?
  val careerYear: Int
  val level: String?
  val designated: Boolean
  val salesPrice: Int
  val shortIntro: String?
  val offReason: String?
  val dimmed: Boolean
  val difference: Int
  /**
   * Non-null, so a styler without slots must be given an empty list rather than null.
   */
  val times: List<ScheduleTimeResponse>
  val awardImageUrl: String?
  val awardBadgeUrl: String?
  val award: Boolean
  val productCategories: List<String>?
}
