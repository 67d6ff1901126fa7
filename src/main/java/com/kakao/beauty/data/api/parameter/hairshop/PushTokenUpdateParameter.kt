/*
 * Immutable holder for a single non-null push token string value.
 */
package com.kakao.beauty.data.api.parameter.hairshop

data class PushTokenUpdateParameter(
    val pushToken: String
)
