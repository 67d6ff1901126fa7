/*
 * Declares a product shown in a banner; discountRate is a Float while both prices are Ints.
 */
package com.kakao.beauty.data.api.response.hairshop

interface ProductInBannerResponse {
  val id: Long
  val imageUrl: String
  val name: String
  val normalPrice: Int
  val salesPrice: Int
  val shopFullName: String
  val shopId: Long
  val discountRate: Float
}
