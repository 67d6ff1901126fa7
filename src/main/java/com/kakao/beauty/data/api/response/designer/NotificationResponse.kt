package com.kakao.beauty.data.api.response.designer

import androidx.annotation.Keep

/**
 * type is free text, so the listed values are not enforced here. view false means a new message
 * and true a seen one. badgeView is a separate non-null flag from view.
 */
@Keep
interface NotificationResponse {
    //메세지 pk
    val id: Long

    //메세지 제목
    val title: String

    //ALL
    //NOTI_EVENT : 공지사항
    //STYLER_PAGE : 프로필
    //NOTI_NOTICE : 핫이슈
    //EXTERNAL_URL
    //COMMENT : 코멘트
    //DEADLINE : 7일 미응답 관련
    val type: String

    //원본텍스트
    val content: String

    //메세지 넣은 시간
    val createdAt: String

    //메세지 보여질 보기좋은 또는 예쁜 시간
    val createdAtDisplayText: String

    //메세지를 유저가 봤는지
    //false : new message, true : seen message
    val view: Boolean

    //메세지 타입 - 공지사항,이벤트 등구분용
    val typeIdentification: String

    val designer: DesignerResponse?

    //보지않은 메세지의 표시 bullet
    val badgeView: Boolean

    //메세지 확인 시간
    val viewedAt: String?
}
