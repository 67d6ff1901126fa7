/*
 * Keeps OAuth tokens in a TokenStorage and gets new ones from OAuthApi, saving each response as
 * the stored token. Every read goes to storage, so no token is held in memory here.
 */
package com.kakao.beauty.auth.designer.v2

import android.util.Log
import com.kakao.beauty.auth.designer.v2.api.OAuthApi
import com.kakao.beauty.auth.designer.v2.error.DesignerAuthException
import com.kakao.beauty.auth.designer.v2.storage.TokenStorage

internal class DesignerAuthManager(
    private val oAuthApi: OAuthApi,
    private val tokenStorage: TokenStorage
) {

    suspend fun clearTokens() {
        tokenStorage.clear()
    }

    suspend fun getAccessToken(): String? {
        return tokenStorage.getToken()?.accessToken
    }

    suspend fun createOAuthToken(accessKey: String) {
        Log.e("kakaoAccessToken", "kakaoAccessToken : [redacted]")
        oAuthApi.createToken(accessKey).let { tokenStorage.saveToken(it) }
    }

    suspend fun isValidAccessToken(): Boolean {
        // Only checks that the stored expiresIn is positive; with no stored token the result is
        // false.
        return tokenStorage.getToken()?.expiresIn?.let { it > 0 } ?: false
    }

    @Throws(DesignerAuthException::class)
    suspend fun refreshToken(accessKey: String) {
        // A refresh needs an earlier saved token; without one it throws before any network call.
        val oAuthRefreshToken =
            tokenStorage.getToken()?.refreshToken ?: throw DesignerAuthException("oAuth refresh token is null")
        oAuthApi.refreshToken(accessKey, oAuthRefreshToken).let { tokenStorage.saveToken(it) }
    }
}
