package com.kakao.beauty.data.api.response.designer

import androidx.annotation.Keep

/**
 * reviewId ties the reply to its review; writtenAt and duration are preformatted text.
 */
@Keep
interface ReplyResponse {
    //답글pk
    val id: Long

    //노출설정 여부
    val active: Boolean

    //작성자
    val author: String?

    //본문
    val comment: String

    //작성일시(데몬별 커스텀메세지)
    val writtenAt: String

    val reviewId: Long

    //작성일시 before 형식(ex. 오늘, 2일전, 30분전)
    val duration: String
}
