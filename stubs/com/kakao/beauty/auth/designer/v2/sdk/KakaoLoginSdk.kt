// Stands in for the app's sign-in through the maker's SDK: the DesignerAuthSdk implementation
// that the auth client is built with, over the SDK stand-in in stubs/com/kakao/sdk.
package com.kakao.beauty.auth.designer.v2.sdk

import android.content.Context
import com.kakao.beauty.auth.designer.v2.client.LoginType
import com.kakao.beauty.auth.designer.v2.client.UserProfile
import com.kakao.beauty.auth.designer.v2.error.DesignerAuthException
import com.kakao.sdk.auth.AuthApiClient
import com.kakao.sdk.auth.TokenManager
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.user.UserApiClient
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Both login types sign in with the account: the stand-in has no companion app. The sign-in
 * token names the account that the system property designer.account gives ("main" by default),
 * as "signin-<account>", which the stand-in token server ties to that account.
 */
class KakaoLoginSdk : DesignerAuthSdk {

    private val signInToken get() = "signin-" + (System.getProperty("designer.account") ?: "main")

    override suspend fun getAccessToken(): String =
        TokenManager.instance.getToken()?.let { signInToken }
            ?: throw DesignerAuthException("Not signed in")

    override suspend fun getUserProfile(): UserProfile = suspendCancellableCoroutine { continuation ->
        UserApiClient.instance.me { user, error ->
            if (user != null) {
                val profile = user.account?.profile
                continuation.resume(UserProfile(profile?.nickname, profile?.profileImageUrl, user.account?.email ?: ""))
            } else {
                continuation.resumeWithException(authException(error))
            }
        }
    }

    override suspend fun isLoggedIn(): Boolean = suspendCancellableCoroutine { continuation ->
        UserApiClient.instance.accessTokenInfo { tokenInfo, _ -> continuation.resume(tokenInfo != null) }
    }

    override suspend fun login(context: Context, loginType: LoginType): String =
        suspendCancellableCoroutine { continuation ->
            UserApiClient.instance.loginWithAccount(context) { token, error ->
                if (token != null) continuation.resume(signInToken)
                else continuation.resumeWithException(authException(error))
            }
        }

    override suspend fun getCredentials(): Pair<String, String> {
        val token: OAuthToken = suspendCancellableCoroutine { continuation ->
            AuthApiClient.instance.refreshToken { token, error ->
                if (token != null) continuation.resume(token)
                else continuation.resumeWithException(authException(error))
            }
        }
        return signInToken to token.refreshToken
    }

    override suspend fun logout() = suspendCancellableCoroutine { continuation ->
        UserApiClient.instance.logout { error ->
            if (error == null) continuation.resume(Unit)
            else continuation.resumeWithException(authException(error))
        }
    }

    private fun authException(error: Throwable?) =
        DesignerAuthException(error?.message ?: "Sign-in failed", error = error as? Exception)
}
