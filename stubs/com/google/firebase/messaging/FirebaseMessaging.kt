// Stands in for com.google.firebase.messaging.FirebaseMessaging (firebase-messaging), which no registry serves.
package com.google.firebase.messaging

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import java.security.SecureRandom
import android.util.Base64

/**
 * Hands out this installation's push token. With no push service behind it, the token is
 * generated on the device once and kept in the app's preferences (in memory only while no
 * FirebaseApp is initialized).
 */
class FirebaseMessaging private constructor() {

    /**
     * The library's subscribeToTopic, unsubscribeFromTopic and deleteToken are absent here.
     */
    @Volatile
    private var cachedToken: String? = null

    /** The installation's token; the task has already succeeded. */
    val token: Task<String>
        get() = Tasks.forResult(currentToken())

    @Synchronized
    private fun currentToken(): String {
        cachedToken?.let { return it }
        val preferences = appContext()?.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
        // A token made here is never passed to FirebaseMessagingService.onNewToken, which the
        // library calls for a new token.
        val token = preferences?.getString(KEY_TOKEN, null) ?: generateToken().also { created ->
            preferences?.edit()?.putString(KEY_TOKEN, created)?.apply()
        }
        cachedToken = token
        return token
    }

    private fun appContext(): Context? =
        try {
            FirebaseApp.getInstance().applicationContext
        } catch (notInitialized: IllegalStateException) {
            null
        }

    /**
     * An installation id and a token body, both random and URL-safe, in the shape push tokens have.
     */
    private fun generateToken(): String {
        val random = SecureRandom()
        val id = ByteArray(16).also(random::nextBytes)
        val body = ByteArray(105).also(random::nextBytes)
        val flags = Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING
        return Base64.encodeToString(id, flags) + ":" + Base64.encodeToString(body, flags)
    }

    companion object {
        private const val PREFERENCES = "com.google.firebase.messaging.local"
        private const val KEY_TOKEN = "token"

        private val shared by lazy { FirebaseMessaging() }

        /**
         * This works with no FirebaseApp initialized, while the library's getInstance throws
         * IllegalStateException then.
         */
        @JvmStatic
        fun getInstance(): FirebaseMessaging = shared
    }
}
