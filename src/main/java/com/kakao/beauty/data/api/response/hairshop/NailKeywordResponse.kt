package com.kakao.beauty.data.api.response.hairshop

/**
 * color, shape and tagId may be null; the other fields are non-null Strings.
 */
interface NailKeywordResponse {

  val category: String
  val color: String?
  val shape: String?
  val tagId: String?
  val keywordType: String
  val text: String
}
