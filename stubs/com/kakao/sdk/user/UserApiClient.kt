// Stands in for the maker's sign-in SDK user client (user module), which no registry serves.
package com.kakao.sdk.user

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.kakao.sdk.auth.AuthApiClient
import com.kakao.sdk.auth.TokenManager
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.common.KakaoSdk
import com.kakao.sdk.user.model.AccessTokenInfo
import com.kakao.sdk.user.model.Account
import com.kakao.sdk.user.model.Profile
import com.kakao.sdk.user.model.User
import java.security.SecureRandom

/**
 * Sign-in, the signed-in user and sign-out. No sign-in server or companion app stands behind
 * it, so there is only account sign-in: it issues device-made tokens for a member number kept on
 * the device, and the user shares no account details. Callbacks run on the main thread.
 */
class UserApiClient private constructor(
    private val authApiClient: AuthApiClient,
    private val tokenManager: TokenManager,
) {
    private val mainHandler = Handler(Looper.getMainLooper())

    /** Signs in with an account and stores the new tokens. */
    fun loginWithAccount(context: Context, callback: (token: OAuthToken?, error: Throwable?) -> Unit) {
        // The context is ignored here; the SDK's own account sign-in uses it to open a sign-in
        // page.
        val result = runCatching {
            memberId()
            authApiClient.issueToken()
        }
        mainHandler.post { callback(result.getOrNull(), result.exceptionOrNull()) }
    }

    /** The signed-in user. */
    fun me(callback: (user: User?, error: Throwable?) -> Unit) {
        val result = runCatching {
            validToken()
            User(
                id = memberId(),
                account = Account(email = null, profile = Profile(nickname = null, profileImageUrl = null)),
            )
        }
        mainHandler.post { callback(result.getOrNull(), result.exceptionOrNull()) }
    }

    /** Whose access token is stored and how long it stays valid; fails when none is valid. */
    fun accessTokenInfo(callback: (tokenInfo: AccessTokenInfo?, error: Throwable?) -> Unit) {
        val result = runCatching {
            val token = validToken()
            // Counted on the device from the stored expiry, in whole seconds, where the SDK's own
            // call asks its server.
            val remainingSeconds = (token.accessTokenExpiresAt.time - System.currentTimeMillis()) / 1000
            AccessTokenInfo(id = memberId(), expiresIn = remainingSeconds)
        }
        mainHandler.post { callback(result.getOrNull(), result.exceptionOrNull()) }
    }

    /** Signs out: the stored tokens are deleted. */
    fun logout(callback: (error: Throwable?) -> Unit) {
        val result = runCatching { tokenManager.clear() }
        mainHandler.post { callback(result.exceptionOrNull()) }
    }

    private fun validToken(): OAuthToken {
        // Failures come as plain IllegalStateExceptions, where the SDK reports its own error
        // types.
        val token = tokenManager.getToken() ?: throw IllegalStateException("Not signed in")
        check(token.accessTokenExpiresAt.time > System.currentTimeMillis()) { "The access token has expired" }
        return token
    }

    /** This device's member number, made once. */
    @Synchronized
    private fun memberId(): Long {
        val preferences = KakaoSdk.requireContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
        val stored = preferences.getLong(KEY_MEMBER_ID, 0L)
        if (stored > 0) return stored
        // Made at random on the device and kept above zero; the SDK's own member ids come from its
        // server.
        val created = (SecureRandom().nextLong() and Long.MAX_VALUE).coerceAtLeast(1L)
        preferences.edit().putLong(KEY_MEMBER_ID, created).apply()
        return created
    }

    companion object {
        private const val PREFERENCES = "sign_in_user"
        private const val KEY_MEMBER_ID = "member_id"

        @JvmStatic
        val instance: UserApiClient by lazy { UserApiClient(AuthApiClient.instance, TokenManager.instance) }
    }
}
