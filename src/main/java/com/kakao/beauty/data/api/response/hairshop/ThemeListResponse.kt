package com.kakao.beauty.data.api.response.hairshop

/**
 * imageUrl is a non-null String, unlike the other text fields. totalCount, hasNext and page are
 * always present.
 */
interface ThemeListResponse {
    val id: Long
    val displayTitles: List<String>
    val title: String?
    val displaySubTitle: String?
    val imageUrl: String
    val imageDisplay: Boolean
    val eventTitle: String?
    val eventSubTitle: String?
    val eventDescription: String?
    val eventImageUrl: String?
    val appMoreUrl: String?
    val startDate: String?
    val endDate: String?
    val items: List<ThemeShopResponse>
    val totalCount: Int
    val location: Boolean
    val moreTitle: String?
    val locationTags: List<String>
    val hasNext: Boolean
    val page: Int
}
