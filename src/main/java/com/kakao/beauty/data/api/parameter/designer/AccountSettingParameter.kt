/*
 * Carries the reservationNoti and eventNoti flags together as one immutable value.
 */
package com.kakao.beauty.data.api.parameter.designer

data class AccountSettingParameter(
    val reservationNoti: Boolean,
    val eventNoti: Boolean
)
