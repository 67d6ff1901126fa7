/*
 * Declares a nail color by name, text and rgb, all of them Strings.
 */
package com.kakao.beauty.data.api.response.hairshop

interface NailColorResponse {

  val name: String
  val text: String
  val rgb: String
}
