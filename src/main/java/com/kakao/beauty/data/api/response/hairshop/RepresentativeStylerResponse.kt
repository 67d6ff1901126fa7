/*
 * Pairs a StylerResponse list with an Int totalCount that the interface does not tie to the list
 * size.
 */
package com.kakao.beauty.data.api.response.hairshop

interface RepresentativeStylerResponse {

  val totalCount: Int
  val stylerResponses: List<StylerResponse>
}
