package com.kakao.beauty.data.api.response.designer

import androidx.annotation.Keep

/**
 * status is free text, not an enum; lifecycle timestamps are unparsed strings, and acceptedAt,
 * rejectedAt and canceledAt may be null.
 */
@Keep
interface InvitationResponse {
    //연동ID
    val id: Long

    //소속된 헤어샵 정보
    val shop: ShopResponse

    //연동 초대 요청된 스타일러
    val designer: DesignerResponse

    //연동 초대 상태
    val status: String

    //연동 초대 요청일
    val invitedAt: String

    //연동 초대 수락일
    val acceptedAt: String?

    //연동 초대 유효기간 만료일
    val expiredAt: String

    //연동 초대 거절일
    val rejectedAt: String?

    //연동 초대 삭제일
    val canceledAt: String?

    //전화번호
    val mobile: String
}
