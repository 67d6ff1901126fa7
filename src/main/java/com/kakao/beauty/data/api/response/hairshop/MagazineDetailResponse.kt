package com.kakao.beauty.data.api.response.hairshop

/**
 * The tag list is declared non-null; the titles, links and viewCount may be null.
 */
interface MagazineDetailResponse {

  val id: Long
  val title1: String?
  val title2: String?
  val title3: String?
  val viewCount: Int?
  val magazineTags: List<String>
  val magazineLink: String?
  val representativeImageUrl: String?
  val thumbnailImageUrl: String?
}
