package com.kakao.beauty.data.api.response.hairshop

/**
 * Prices are non-null; couponPrice, hasCoupon, the image URLs, the options and productType may
 * be absent. timeSale is a Boolean here.
 */
interface ProductResponse {
  val id: Long
  val shopId: Long
  val name: String
  val salesPrice: Int
  val normalPrice: Int
  val discountRate: Int

  val couponPrice: Int?
  val hasCoupon: Boolean?
  val timeSale: Boolean
  val imageUrl: String?
  val lengthOptions: List<HairLengthOptionResponse>?
  val cutPriceOption: String?
  val productType: String?
  val hasGift: Boolean
  val hasExtra: Boolean
  val stylerImageUrl: String?
}
