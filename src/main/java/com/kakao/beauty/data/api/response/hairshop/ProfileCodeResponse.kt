/*
 * Pairs a code String with a text String.
 */
package com.kakao.beauty.data.api.response.hairshop

interface ProfileCodeResponse {

  val code: String

  val text: String
}
