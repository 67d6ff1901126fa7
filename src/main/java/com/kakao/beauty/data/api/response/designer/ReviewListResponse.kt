package com.kakao.beauty.data.api.response.designer

import androidx.annotation.Keep

/**
 * totalCount is non-null and is read separately from content.
 */
@Keep
interface ReviewListResponse {
    //총개수
    val totalCount: Int

    //리뷰 리스트(content)
    val content: List<ReviewResponse>
}
