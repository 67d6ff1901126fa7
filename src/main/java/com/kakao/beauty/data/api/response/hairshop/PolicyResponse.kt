package com.kakao.beauty.data.api.response.hairshop

/**
 * required is a plain Boolean flag, and linkUrl may be null.
 */
interface PolicyResponse {
  val title: String
  val type: String?
  val required: Boolean
  val linkUrl: String?
}
