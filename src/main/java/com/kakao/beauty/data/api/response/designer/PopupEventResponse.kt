package com.kakao.beauty.data.api.response.designer

import androidx.annotation.Keep

/**
 * exist and active are separate non-null flags; start, end and closingType stay unparsed strings.
 */
@Keep
interface PopupEventResponse {
    //팝업 pk
    val id: Long

    //팝업 단축 url
    val link: String?

    //image
    val image: String

    //관리자 팝업생성 여부
    val exist: Boolean

    //관리자 팝업 활성 여부
    val active: Boolean

    //게시 시작 일시
    val start: String

    //게시 종료 일시
    val end: String

    //팝업 종료 설정 (오늘하루,영구적,일주일)
    val closingType: String

    //대상 플랫폼(ALL , MOBILE, PC등)
    val targetPlatform: String
}
