package com.kakao.beauty.data.api.response.designer

import androidx.annotation.Keep

/**
 * serviceStylerId and id are separate ids. debutedOn is an Int, not a date string.
 */
@Keep
interface ProfileResponse {
    //서비스 스타일러ID
    val serviceStylerId: Long
    val id: Long

    //스타일러 nickname
    val nickName: String

    //스타일러 프로필 사진 url
    val photoUrl: String

    //데뷔일
    val debutedOn: Int

    //짧은자기소개
    val shortIntro: String

    //긴자기소개
    val longIntro: String

    //스타일러 레벨 and 이름
    val level: String

    //스타일러 레벨 코드
    val levelCode: String

    //고정휴무
    val regularHolidays: List<String>

    //카카오헤어 JOIN 상태
    val active: Boolean

    //스타일러 레벨 등급
    val displayLevel: String

    //온라인예약가능시간(오픈시간)
    val onlineReservationOpen: String

    //온라인예약가능시간(마감시간)
    val onlineReservationClose: String

    //카카오헤어앱 스킴
    val kakaohairshopAppScheme: String
    val shop: ShopResponse
}
