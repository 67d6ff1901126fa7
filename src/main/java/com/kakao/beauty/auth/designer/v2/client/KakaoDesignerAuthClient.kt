package com.kakao.beauty.auth.designer.v2.client

import android.content.Context
import com.kakao.beauty.auth.designer.v2.DesignerAuthManager
import com.kakao.beauty.auth.designer.v2.error.DesignerAuthException
import com.kakao.beauty.auth.designer.v2.sdk.DesignerAuthSdk

/**
 * 디자이너 카카오 인증 클라이언트 구현
 */
class KakaoDesignerAuthClient internal constructor(
    private val loginSdk: DesignerAuthSdk,
    private val authManager: DesignerAuthManager,
) : DesignerAuthClient {

    override suspend fun refreshToken(): Boolean {
        return runCatching {
            // The first element (the sign-in access token) refreshes the stored OAuth token; a
            // failure in either step returns false.
            val token = loginSdk.getCredentials()
            authManager.refreshToken(token.first)
        }.isSuccess
    }

    override suspend fun getAccessToken(): String {
        return authManager.getAccessToken() ?: throw DesignerAuthException("oAuth access token is null")
    }

    override suspend fun loginWithToken(loginSdkAccessToken: String) {
        authManager.createOAuthToken(loginSdkAccessToken)
    }

    override suspend fun getUserProfile(): UserProfile {
        return loginSdk.getUserProfile()
    }

    override suspend fun isValidToken(): Boolean {
        // `and` always evaluates both checks; the result is true only when both hold.
        return loginSdk.isLoggedIn().and(authManager.isValidAccessToken())
    }

    override suspend fun requestLogout(): Boolean {
        // If logout throws, the local tokens are not cleared, and any failure returns false.
        return runCatching {
            loginSdk.logout()
            authManager.clearTokens()
        }.isSuccess
    }

    override suspend fun requestLogin(context: Context, loginType: LoginType) {
        runCatching {
            val loginToken = loginSdk.login(context, loginType)
            loginWithToken(loginToken)
        }.onFailure {
            // 다른 예외는 DesignerAuthException 으로 감싸서 던진다.
            throw if (it is DesignerAuthException) {
                it
            } else {
                // A null message becomes an empty string, and the original failure is passed as error.
                DesignerAuthException(it.message ?: "", error = it as Exception)
            }
        }
    }

    @Throws(DesignerAuthException::class)
    override suspend fun getLoginSdkToken(): String {
        return loginSdk.getAccessToken()
    }
}
