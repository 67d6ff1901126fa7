/*
 * Declares a hair shop card with an id, a name and a thumbnail URL.
 */
package com.kakao.beauty.data.api.response.hairshop

interface OperationBoardHairShopResponse {
  val id: Long
  val name: String
  val thumbnailImageUrl: String
}
