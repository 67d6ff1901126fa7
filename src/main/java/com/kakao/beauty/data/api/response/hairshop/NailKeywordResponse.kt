package com.kakao.beauty.data.api.response.hairshop

/**
 * Every field, including tagId, is a non-null String.
 */
interface NailKeywordResponse {

  val category: String
  val color: String
  val shape: String
  val tagId: String
  val keywordType: String
  val text: String
}
