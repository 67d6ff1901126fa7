/*
 * Carries key and datetime Strings and an Int digits value.
 */
package com.kakao.beauty.data.api.response.hairshop

interface MobileCertificationResponse {

  val key: String

  val datetime: String

  val digits: Int
}
