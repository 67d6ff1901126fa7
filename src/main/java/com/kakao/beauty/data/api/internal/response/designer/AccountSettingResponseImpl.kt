/*
 * Holds two optional notification flags; both default to null, so a missing flag stays distinct
 * from false.
 */
package com.kakao.beauty.data.api.internal.response.designer

import com.kakao.beauty.data.api.response.designer.AccountSettingResponse

data class AccountSettingResponseImpl(
    override val reservationNoti: Boolean? = null,
    override val eventNoti: Boolean? = null
): AccountSettingResponse {

}
