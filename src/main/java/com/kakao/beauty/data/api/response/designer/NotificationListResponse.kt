package com.kakao.beauty.data.api.response.designer

import androidx.annotation.Keep

/**
 * hasNext, size, totalCount and content are all non-null.
 */
@Keep
interface NotificationListResponse {
    //next : more data 유무 bool
    val hasNext: Boolean

    //notifications : Notification Array
    val content: List<NotificationResponse>

    //size : 리스트 최대사이즈
    val size: Int

    //totalCount : 총 메시지 개수
    val totalCount: Int
}
