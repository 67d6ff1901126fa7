/*
 * Keeps one OAuthToken as a JSON string in private SharedPreferences: saveToken encodes it and
 * overwrites any earlier token, getToken decodes it or returns null when nothing is stored, and
 * clear empties the whole preferences file.
 */
package com.kakao.beauty.auth.designer.v2.storage

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.kakao.beauty.auth.designer.v2.model.OAuthToken
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class DefaultTokenStorage(private val context: Context) : TokenStorage {
    /**
     * Lazy, so the file opens on first use, through the application context.
     */
    private val prefs: SharedPreferences by lazy {
        context.applicationContext.getSharedPreferences(
            "designer_auth_prefs",
            Context.MODE_PRIVATE
        )
    }

    override suspend fun getToken(): OAuthToken? {
        val tokenString = prefs.getString("designer_o_auth_token", null)
        // Stored text that isn't valid OAuthToken JSON makes decoding throw instead of returning
        // null.
        return tokenString?.let { Json.decodeFromString<OAuthToken>(it) }
    }

    override suspend fun saveToken(oAuthToken: OAuthToken) {
        prefs.edit {
            putString("designer_o_auth_token", Json.encodeToString(oAuthToken))
        }
    }

    override suspend fun clear() {
        // Removes every key in this file, not only the token.
        prefs.edit { clear() }
    }

    companion object
}
