// Stands in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (firebase-config), which no registry serves.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.nio.charset.StandardCharsets

/**
 * Parameter values by key. With no config backend behind it, a fetch completes at once on the
 * device and brings no values, so getters answer from the active values (none unless a fetch
 * brought some) and then from the defaults set by [setDefaultsAsync].
 */
class FirebaseRemoteConfig private constructor() {

    private val lock = Any()
    private var defaults: Map<String, String> = emptyMap()
    private var fetched: Map<String, String>? = null
    private var active: Map<String, String> = emptyMap()
    private var settings = FirebaseRemoteConfigSettings.Builder().build()
    private var lastFetchMillis = 0L

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        synchronized(lock) { this.settings = settings }
        return Tasks.forResult(null)
    }

    /**
     * Values are kept as text: byte arrays decode as UTF-8, anything else by toString().
     */
    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void?> {
        val converted = defaults.mapValues { (_, value) ->
            if (value is ByteArray) String(value, StandardCharsets.UTF_8) else value.toString()
        }
        synchronized(lock) { this.defaults = converted }
        return Tasks.forResult(null)
    }

    /**
     * Completes at once. Within [minimumFetchIntervalInSeconds] of the last fetch the previous
     * result is kept; otherwise the (empty) set of values from the device is taken as fetched.
     */
    fun fetch(minimumFetchIntervalInSeconds: Long): Task<Void?> {
        synchronized(lock) {
            val now = System.currentTimeMillis()
            if (fetched == null || now - lastFetchMillis >= minimumFetchIntervalInSeconds * 1000) {
                fetched = emptyMap()
                lastFetchMillis = now
            }
        }
        return Tasks.forResult(null)
    }

    /** Makes the last fetched values active; the task's result tells whether anything changed. */
    fun activate(): Task<Boolean> {
        val changed = synchronized(lock) {
            val values = fetched ?: return@synchronized false
            fetched = null
            val differs = values != active
            active = values
            differs
        }
        return Tasks.forResult(changed)
    }

    /** The value of [key], or "" when neither a fetched value nor a default exists. */
    fun getString(key: String): String = valueOf(key) ?: DEFAULT_VALUE_FOR_STRING

    /** The value of [key] as a number, or 0 when it is missing. */
    fun getLong(key: String): Long {
        val value = valueOf(key) ?: return DEFAULT_VALUE_FOR_LONG
        return value.trim().toLongOrNull()
            ?: throw IllegalArgumentException("[Value: $value] cannot be converted to a long.")
    }

    private fun valueOf(key: String): String? = synchronized(lock) { active[key] ?: defaults[key] }

    companion object {
        const val DEFAULT_VALUE_FOR_STRING = ""
        const val DEFAULT_VALUE_FOR_LONG = 0L

        private val shared by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = shared
    }
}
