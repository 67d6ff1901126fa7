package com.kakao.beauty.data.api.response.designer

import androidx.annotation.Keep

/**
 * totalPoint is a string, not a number; retreatment is non-null; reply may be null.
 */
@Keep
interface ReviewResponse {
    val id: Long

    //작성자명 마스킹(이**)
    val maskedUserName: String

    //본문
    val comment: String

    //본문에 첨부된 사진 리사이징 이미지url 추가하여 답변 (썸네일 160x160, 사진리뷰사이즈 95x95 비율 별도지정 안됨.)
    val photos: List<String>

    //작성시간(데몬별 커스텀메세지시간)
    val writtenAt: String

    //작성시간 before 형식(ex. 오늘, 2일전, 30분전)
    val duration: String

    //상품명
    val productName: String

    //재시술여부
    val retreatment: Boolean

    //스타일러답글
    val reply: ReplyResponse?

    //이용상태
    val complianceStatus: String

    //종합점수
    val totalPoint: String
}
