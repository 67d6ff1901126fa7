/*
 * Wraps a single eventNoti flag in its own immutable value.
 */
package com.kakao.beauty.data.api.parameter.designer

data class EventNotificationParameter(
    val eventNoti: Boolean
)
