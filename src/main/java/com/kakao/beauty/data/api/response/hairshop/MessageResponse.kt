package com.kakao.beauty.data.api.response.hairshop

/**
 * publishedDate stays a raw String, and additionalContents may be null.
 */
interface MessageResponse {
  val id: String
  val contentType: String
  val title: String
  val content: String?
  val buttonLabel: String?
  val additionalContents: List<MessageContentResponse>?
  val publishedDate: String
  val ad: Boolean
  val iconUrl: String
  val linkUrl: String
}
