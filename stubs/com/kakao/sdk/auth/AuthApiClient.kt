// Stands in for the maker's sign-in SDK token client (auth module), which no registry serves.
package com.kakao.sdk.auth

import android.os.Handler
import android.os.Looper
import com.kakao.sdk.auth.model.OAuthToken
import java.security.SecureRandom
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Issues and refreshes the signed-in user's tokens. No sign-in server stands behind it: tokens
 * are random values made on the device, valid for [ACCESS_TOKEN_LIFETIME_MS] and
 * [REFRESH_TOKEN_LIFETIME_MS]. Callbacks run on the main thread.
 */
class AuthApiClient private constructor(private val tokenManager: TokenManager) {

    private val mainHandler = Handler(Looper.getMainLooper())
    private val random = SecureRandom()

    /** True while tokens are stored, even if the access token has expired. */
    fun hasToken(): Boolean = tokenManager.getToken() != null

    /** Replaces the access token, as long as the refresh token is still valid. */
    fun refreshToken(callback: (token: OAuthToken?, error: Throwable?) -> Unit) {
        val current = tokenManager.getToken()
        val now = System.currentTimeMillis()
        // A refresh keeps the same refresh token here, while the real sign-in server also replaces
        // it once less than a month of it remains.
        val result = when {
            current == null -> Result.failure(IllegalStateException("No token to refresh; sign in first"))
            current.refreshTokenExpiresAt.time <= now ->
                Result.failure(IllegalStateException("The refresh token has expired; sign in again"))
            else -> Result.success(
                current.copy(
                    accessToken = newTokenValue(),
                    accessTokenExpiresAt = Date(now + ACCESS_TOKEN_LIFETIME_MS),
                ).also(tokenManager::setToken)
            )
        }
        mainHandler.post { callback(result.getOrNull(), result.exceptionOrNull()) }
    }

    /** Issues and stores a new pair of tokens. */
    internal fun issueToken(): OAuthToken {
        val now = System.currentTimeMillis()
        return OAuthToken(
            accessToken = newTokenValue(),
            accessTokenExpiresAt = Date(now + ACCESS_TOKEN_LIFETIME_MS),
            refreshToken = newTokenValue(),
            refreshTokenExpiresAt = Date(now + REFRESH_TOKEN_LIFETIME_MS),
        ).also(tokenManager::setToken)
    }

    private fun newTokenValue(): String {
        val bytes = ByteArray(32).also(random::nextBytes)
        return bytes.joinToString("") { "%02x".format(it) }
    }

    companion object {
        val ACCESS_TOKEN_LIFETIME_MS = TimeUnit.HOURS.toMillis(12)
        val REFRESH_TOKEN_LIFETIME_MS = TimeUnit.DAYS.toMillis(60)

        @JvmStatic
        val instance: AuthApiClient by lazy { AuthApiClient(TokenManager.instance) }
    }
}
