/*
 * Groups ProductResponse items under category and categoryName Strings.
 */
package com.kakao.beauty.data.api.response.hairshop

interface ProductCategoryResponse {
  val category: String
  val categoryName: String
  val products: List<ProductResponse>
}
