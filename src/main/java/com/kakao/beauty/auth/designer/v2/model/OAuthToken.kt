/*
 * Serializable token record whose snake_case JSON keys map to camelCase properties; no field has a
 * default, so JSON missing any key fails to decode.
 */
package com.kakao.beauty.auth.designer.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OAuthToken(
    @SerialName("access_token") val accessToken: String,
    @SerialName("token_type") val tokenType: String,
    @SerialName("refresh_token") val refreshToken: String,
    @SerialName("expires_in") val expiresIn: Long,
    val scope: String
)
