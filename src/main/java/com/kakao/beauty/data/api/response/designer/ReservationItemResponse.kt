package com.kakao.beauty.data.api.response.designer

import androidx.annotation.Keep

/**
 * Requested times and confirmed (revised) times are held in separate fields; revised is a non-null
 * flag.
 */
@Keep
interface ReservationItemResponse {
    //예약상담 pk
    val id: Long

    //현재 예약상태 (STC28)
    val status: String?

    //예약상태명
    val statusName: String?

    //요청메세지
    val messageToStyler: String?

    //시술(요청)시작시간
    val treatmentStart: String

    //시술(요청)종료시간
    val treatmentEnd: String

    //확정시작시간
    val revisedTreatmentStart: String

    //확정종료시간
    val revisedTreatmentEnd: String

    //변경여부
    val revised: Boolean

    //신청구분명(KGO), 뷰티블리
    val provider: String

    //프로덕트명
    val productName: String

    //고객명
    val userName: String
}
