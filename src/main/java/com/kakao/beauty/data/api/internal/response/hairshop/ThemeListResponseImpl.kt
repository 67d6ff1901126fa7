/*
 * Holds one themed shop list page as an internal data class behind the public ThemeListResponse
 * interface. It carries display text, event fields, paging state and the shop items.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.ThemeListResponse

/**
 * Paging comes from hasNext, page and totalCount; items is a non-null list of
 * ThemeShopResponseImpl. startDate and endDate stay raw strings with no parsing. Event and
 * more-link fields may be null.
 */
internal data class ThemeListResponseImpl(
  override val id: Long,
  override val title: String,
  override val displayTitles: List<String>,
  override val displaySubTitle: String,
  override val moreTitle: String?,
  override val appMoreUrl: String?,
  override val imageUrl: String,
  override val locationTags: List<String>,
  override val location: Boolean,
  override val eventTitle: String?,
  override val eventSubTitle: String?,
  override val eventDescription: String?,
  override val eventImageUrl: String?,
  override val imageDisplay: Boolean,
  override val hasNext: Boolean,
  override val totalCount: Int,
  override val page: Int,
  override val startDate: String,
  override val endDate: String,
  override val items: List<ThemeShopResponseImpl>
): ThemeListResponse
