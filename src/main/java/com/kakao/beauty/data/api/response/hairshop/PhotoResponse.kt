/*
 * Holds a photo URL together with its Int width and height.
 */
package com.kakao.beauty.data.api.response.hairshop

interface PhotoResponse {

  val photoWidth: Int
  val photoHeight: Int
  val photoUrl: String
}
