/*
 * Wraps a list of MostSimilarStyleResponse together with a non-null FeedbackLogResponse.
 */
package com.kakao.beauty.data.api.response.hairshop

interface MostSimilarStylesResponse {

  val styles: List<MostSimilarStyleResponse>
  val feedbackLogResponse: FeedbackLogResponse
}
