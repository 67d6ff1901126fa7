package com.kakao.beauty.data.api.response.designer

import androidx.annotation.Keep

/**
 * Only id is non-null.
 */
@Keep
interface NoticeResponse {
    //공지사항 pk
    val id: Long

    //제목
    val title: String

    //내용
    val content: String

    //홈페이지
    val url: String?

    val displayed: String?
}
