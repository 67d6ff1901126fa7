/*
 * Pairs a nail shape's text with its name; both are Strings.
 */
package com.kakao.beauty.data.api.response.hairshop

interface NailShapesResponse {

  val text: String
  val name: String
}
