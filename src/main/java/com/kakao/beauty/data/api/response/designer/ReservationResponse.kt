package com.kakao.beauty.data.api.response.designer

import androidx.annotation.Keep

/**
 * Unlike ReservationItemResponse, nearly every field here is nullable, including statusChangeable
 * and the prices; only id and the treatment times are non-null.
 */
@Keep
interface ReservationResponse {

    //예약상담 pk
    val id: Long

    //현재 예약상태 (STC28)
    val status: String?

    //예약상태명
    val statusName: String?

    //상태 변경 가능 여부
    val statusChangeable: Boolean?

    //신청구분명(KGO), 뷰티블리
    val provider: String?

    //메시지 스티커
    val imageToStyler: String?

    //요청메세지
    val messageToStyler: String?

    //고객명
    val userName: String?

    //고객전화번호
    val userPhoneNumber: String?

    //프로덕트명
    val productName: String?

    //프로덕트 카테고리
    val productCategory: String?

    //시술(요청)시작시간
    val treatmentStart: String

    //시술(요청)종료시간
    val treatmentEnd: String

    val timeSale: Boolean?
    val extra: Boolean?

    val extraLengthPrice: Int?

    val extraLengthType: String?

    val extraLengthTypeName: String?

    val designated: Boolean?
    val stylerNickName: String?

    val chargedPrice: Int?

    val normalPrice: Int?

    val serviceShopId: Long?
    val serviceStylerId: Long?
}
