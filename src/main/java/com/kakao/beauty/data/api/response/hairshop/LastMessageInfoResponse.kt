/*
 * Carries the id of the last message as a String.
 */
package com.kakao.beauty.data.api.response.hairshop

interface LastMessageInfoResponse {
  val lastMessageId: String
}
