/*
 * Pairs a deviceId with a pushType string in one immutable value.
 */
package com.kakao.beauty.data.api.parameter.designer

data class DeletePushTokenParameter(
    val deviceId: String,
    val pushType: String
)
