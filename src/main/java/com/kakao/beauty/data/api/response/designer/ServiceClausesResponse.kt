package com.kakao.beauty.data.api.response.designer

import androidx.annotation.Keep

@Keep
interface ServiceClausesResponse {
    //약관 pk
    val id: Long

    //약관타입(필수선택약관, 선택약관)
    val type: String

    //타이틀
    val title: String

    //설명
    val description: String?

    //붙임 url
    val contentUrl: String
    val hasContentUrl: Boolean
    /**
     * Nullable, unlike mandatory in ServiceClauseAgreementsResponse.
     */
    val mandatory: Boolean?
}
