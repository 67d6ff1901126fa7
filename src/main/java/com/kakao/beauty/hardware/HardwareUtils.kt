/*
 * Gives a device id that stays the same across calls, kept in private preferences. getInstance
 * builds a single HardwareUtils on the application context with double-checked locking, and
 * deviceId returns the stored value, creating and saving it under a lock on first use.
 */
package com.kakao.beauty.hardware

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import java.util.UUID

/**
 * Device facts the app sends to its servers. One instance per process.
 */
class HardwareUtils private constructor(context: Context) {
    /**
     * Keeps only the application context, so the singleton holds no activity.
     */
    private val appContext = context.applicationContext
    private val prefs = appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * A UUID for this device, made once and kept in preferences. It is derived from ANDROID_ID
     * when the system gives a usable one, so a reinstall keeps the same id; otherwise it is random.
     */
    val deviceId: String
        get() = prefs.getString(KEY_DEVICE_ID, null) ?: synchronized(this) {
            // Reads again under the lock, so two threads that both missed the first read store one
            // id. apply updates the in-memory value at once, so the next read sees it before the
            // disk write ends.
            prefs.getString(KEY_DEVICE_ID, null) ?: createDeviceId().also {
                prefs.edit().putString(KEY_DEVICE_ID, it).apply()
            }
        }

    @SuppressLint("HardwareIds")
    private fun createDeviceId(): String {
        val androidId = Settings.Secure.getString(appContext.contentResolver, Settings.Secure.ANDROID_ID)
        return if (androidId.isNullOrBlank() || androidId == BROKEN_ANDROID_ID) {
            UUID.randomUUID().toString()
        } else {
            // nameUUIDFromBytes hashes the bytes into a name-based UUID, so the same ANDROID_ID
            // always gives the same id.
            UUID.nameUUIDFromBytes(androidId.toByteArray(Charsets.UTF_8)).toString()
        }
    }

    companion object {
        private const val PREFS_NAME = "hardware_info"
        private const val KEY_DEVICE_ID = "device_uuid"

        // The same ANDROID_ID that many Android 2.2 devices report.
        private const val BROKEN_ANDROID_ID = "9774d56d682e549c"

        @Volatile
        private var instance: HardwareUtils? = null

        fun getInstance(context: Context): HardwareUtils =
            instance ?: synchronized(this) {
                instance ?: HardwareUtils(context).also { instance = it }
            }
    }
}
