/*
 * Declares one campaign entry whose display date and time windows are kept as Strings, along with
 * a status and its PoIResponse location.
 */
package com.kakao.beauty.data.api.response.hairshop

interface PoiCampaignResponse {

  val id: Long
  val category: String
  val position: String
  val displayStartDate: String
  val displayEndDate: String
  val displayStartTime: String
  val displayEndTime: String
  val requestedAt: String
  val status: String
  val poiView: PoIResponse
  val productPropertyId: Long
}
