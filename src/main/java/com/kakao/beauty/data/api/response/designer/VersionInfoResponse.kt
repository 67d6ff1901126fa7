package com.kakao.beauty.data.api.response.designer

import androidx.annotation.Keep

/**
 * Same updateType and version pair as AppInfoResponse, without appType.
 */
@Keep
interface VersionInfoResponse {
    //NONE
    //RECOMMEND
    //FORCE
    val updateType: String

    //설정 apk버전
    val version: String
}
