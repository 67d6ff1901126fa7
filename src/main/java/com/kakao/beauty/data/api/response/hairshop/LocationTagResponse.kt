/*
 * Pairs a location tag's text with its Int count.
 */
package com.kakao.beauty.data.api.response.hairshop

interface LocationTagResponse {

  val text: String

  val count: Int
}
