package com.kakao.beauty.data.api.response.designer

import androidx.annotation.Keep

/**
 * Paging fields hasNext, size and totalCount and the content list are non-null.
 */
@Keep
interface StyleListResponse {
    //전체개수
    val totalCount: Int

    //다음페이지 : More data 유무 bool
    val hasNext: Boolean

    //페이지 사이즈
    val size: Int

    //스타일리스트
    val content: List<StyleResponse>
}
