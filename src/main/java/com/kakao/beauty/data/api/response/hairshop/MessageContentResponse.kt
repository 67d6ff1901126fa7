/*
 * Holds one entry of MessageResponse.additionalContents, made of a url and a linkUrl.
 */
package com.kakao.beauty.data.api.response.hairshop

interface MessageContentResponse {
  val url: String
  val linkUrl: String
}
