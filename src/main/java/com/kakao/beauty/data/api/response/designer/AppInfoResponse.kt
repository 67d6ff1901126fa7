package com.kakao.beauty.data.api.response.designer

import androidx.annotation.Keep

/**
 * updateType is plain text, so values beyond NONE, RECOMMEND and FORCE are not rejected here.
 */
@Keep
interface AppInfoResponse {
    //안드로이드 : ANDROID_NATIVE
    val appType: String

    //NONE
    //RECOMMEND
    //FORCE
    val updateType: String

    //설정 apk버전
    val version: String
}
