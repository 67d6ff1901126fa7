package com.kakao.beauty.data.api.response.designer

import androidx.annotation.Keep

/**
 * id, kakaoAccountId and userId are three separate non-null Long ids and are not interchangeable;
 * profileImage, email and sleep may be null.
 */
@Keep
interface AccountResponse {
    //id
    val id: Long
    val kakaoAccountId: Long

    //restapi에서 사용하는 id
    val userId: Long

    //scdn 이미지
    val profileImage: String?
    val name: String
    //이메일
    val email: String?
    //전화번호
    val mobile: String

    //수면모드
    val sleep: Boolean?

    //열린 고객정보제공시간 settingTypeName 이 OPEN_CUSTOMER_INFO_TIME 일때 주로 유효한 값
    val settings: AccountSettingResponse

    //가입된 소셜타입
    val provider: String
}
