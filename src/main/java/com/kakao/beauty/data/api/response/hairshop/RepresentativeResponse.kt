/*
 * Declares a product category, its name, a product name and an Int price.
 */
package com.kakao.beauty.data.api.response.hairshop

interface RepresentativeResponse {

  val productCategory: String
  val productCategoryName: String
  val productName: String
  val price: Int
}
