/*
 * Sends OAuth token requests as POSTs with query parameters, relying on the injected client for
 * the endpoint and for turning the response into an OAuthToken.
 */
package com.kakao.beauty.auth.designer.v2.api

import com.kakao.beauty.auth.designer.v2.model.OAuthToken
import io.ktor.client.HttpClient
import io.ktor.client.request.parameter
import io.ktor.client.request.post

internal class OAuthApi(private val oAuthHttpClient: HttpClient) {

    suspend fun createToken(
        accessKey: String
    ): OAuthToken {
        // Password grant, with the access key sent as the username.
        return oAuthHttpClient.post {
            parameter("username", accessKey)
            parameter("password", "password")
            parameter("grant_type", "password")
        }
    }

    suspend fun refreshToken(
        accessKey: String,
        refreshKey: String
    ): OAuthToken {
        // Refresh grant, sending both the stored refresh token and the given access key.
        return oAuthHttpClient.post {
            parameter("grant_type", "refresh_token")
            parameter("scope", "read write")
            parameter("refresh_token", refreshKey)
            parameter("access_token", accessKey)
        }
    }
}
