package com.kakao.beauty.data.api.response.designer

import androidx.annotation.Keep

/**
 * Declared as getter functions rather than properties; only getId returns a non-null value.
 */
@Keep
interface NoticeResponse {
    //공지사항 pk
    fun getId(): Long

    //제목
    fun getTitle(): String?

    //내용
    fun getContent(): String?

    //홈페이지
    fun getUrl(): String?

    fun getDisplayed(): String?
}
