package com.kakao.beauty.data.api.response.designer

import androidx.annotation.Keep

/**
 * mandatory is a non-null Boolean here, while ServiceClausesResponse exposes it as nullable.
 */
@Keep
interface ServiceClauseAgreementsResponse {
    //약관 pk
    val serviceClauseId: Long

    //약관타입(필수선택약관, 선택약관)
    val type: String?

    //타이틀
    val title: String

    //설명
    val description: String?

    //붙임 url
    val contentUrl: String?

    //약관 동의 일시
    val agreedAt: String?

    //필수 여부
    val mandatory: Boolean
}
