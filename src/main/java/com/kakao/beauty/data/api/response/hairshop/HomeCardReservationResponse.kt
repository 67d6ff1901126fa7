package com.kakao.beauty.data.api.response.hairshop

interface HomeCardReservationResponse {
    val id: Long
    val shopName: String
    val productName: String
    val serviceType: String
    val treatmentDate: String
    val treatmentDateTime: String // "2022-12-17 16:00"
    val hasSurvey: Boolean
    val surveyable: Boolean
    val hasReview: Boolean
    /**
     * reviewId is nullable, and hasReview is a separate flag that is not tied to it.
     */
    val reviewId: Long?
    val stylerId: Long?
    val stylerNickName: String?
    val remainingSeconds:Long // 예약 확정 후 경과 시간, 음수의 초단위(-n) -> 30분(n) 경과함을 뜻함
}
