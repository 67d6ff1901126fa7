/*
 * Immutable value holding three non-null strings: device ID, push token and push type.
 */
package com.kakao.beauty.data.api.parameter.designer

data class RegisterPushTokenParameter(
 val deviceId: String,
 val pushToken: String,
 val pushType: String
)
