/*
 * Two nullable Boolean notification flags from the account settings.
 */
package com.kakao.beauty.data.api.response.designer

interface AccountSettingResponse {
    val reservationNoti: Boolean?
    val eventNoti: Boolean?
}
