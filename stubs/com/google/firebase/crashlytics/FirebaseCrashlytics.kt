// Stands in for com.google.firebase.crashlytics.FirebaseCrashlytics (firebase-crashlytics), which no registry serves.
package com.google.firebase.crashlytics

import android.util.Log

/**
 * Records non-fatal exceptions. With no crash-reporting service behind it, each one goes to the
 * device log with its stack trace.
 */
class FirebaseCrashlytics private constructor() {

    /**
     * The library's log, setCustomKey and setUserId are absent here.
     */
    fun recordException(throwable: Throwable) {
        Log.e(TAG, "Non-fatal exception recorded", throwable)
    }

    companion object {
        private const val TAG = "Crashlytics"

        private val shared by lazy { FirebaseCrashlytics() }

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = shared
    }
}
