/*
 * Declares the product being scheduled, with its shop, price, category, hair length and nail
 * options.
 */
package com.kakao.beauty.data.api.response.hairshop

interface ScheduleProductResponse {

  /**
   * productId may be null, although shopId and productHairLengthId are non-null.
   */
  val productId: Long?
  val shopId: Long
  val name: String
  val minSalesPrice: Int
  val shopName: String
  val productCategory: String
  val productHairLengthId: Long
  val productHairLengthType: String?
  val extra: Boolean
  val extraPrice: Int?
  val nailOption: String?
  val nailCategories: List<String>?
  val serviceType: String
}
