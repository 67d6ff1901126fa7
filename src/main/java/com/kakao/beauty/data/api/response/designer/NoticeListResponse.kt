/*
 * One page of notices; hasNext is non-null, the rest nullable.
 */
package com.kakao.beauty.data.api.response.designer

interface NoticeListResponse {
    val size: Int?
    val totalCount: Int?
    val hasNext: Boolean
    val content: List<NoticeResponse>?
}
