// Stands in for the maker's sign-in SDK token storage (auth module), which no registry serves.
package com.kakao.sdk.auth

import android.content.Context
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.common.KakaoSdk
import java.util.Date

/**
 * Keeps the signed-in user's tokens in the app's private preferences.
 */
class TokenManager private constructor() {

    private val preferences
        get() = KakaoSdk.requireContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    @Synchronized
    fun getToken(): OAuthToken? {
        val prefs = preferences
        val accessToken = prefs.getString(KEY_ACCESS_TOKEN, null) ?: return null
        val refreshToken = prefs.getString(KEY_REFRESH_TOKEN, null) ?: return null
        return OAuthToken(
            accessToken = accessToken,
            accessTokenExpiresAt = Date(prefs.getLong(KEY_ACCESS_EXPIRES_AT, 0)),
            refreshToken = refreshToken,
            refreshTokenExpiresAt = Date(prefs.getLong(KEY_REFRESH_EXPIRES_AT, 0)),
        )
    }

    @Synchronized
    fun setToken(token: OAuthToken) {
        // Tokens are written to preferences as plain strings here, whereas the sign-in SDK stores
        // them encrypted.
        preferences.edit()
            .putString(KEY_ACCESS_TOKEN, token.accessToken)
            .putLong(KEY_ACCESS_EXPIRES_AT, token.accessTokenExpiresAt.time)
            .putString(KEY_REFRESH_TOKEN, token.refreshToken)
            .putLong(KEY_REFRESH_EXPIRES_AT, token.refreshTokenExpiresAt.time)
            .apply()
    }

    @Synchronized
    fun clear() {
        preferences.edit()
            .remove(KEY_ACCESS_TOKEN)
            .remove(KEY_ACCESS_EXPIRES_AT)
            .remove(KEY_REFRESH_TOKEN)
            .remove(KEY_REFRESH_EXPIRES_AT)
            .apply()
    }

    companion object {
        private const val PREFERENCES = "sign_in_tokens"
        private const val KEY_ACCESS_TOKEN = "access_token"
        private const val KEY_ACCESS_EXPIRES_AT = "access_token_expires_at"
        private const val KEY_REFRESH_TOKEN = "refresh_token"
        private const val KEY_REFRESH_EXPIRES_AT = "refresh_token_expires_at"

        @JvmStatic
        val instance: TokenManager by lazy { TokenManager() }
    }
}
