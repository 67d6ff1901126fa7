// Stands in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (firebase-config), which no registry serves.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.StandardCharsets
import java.util.concurrent.Executors
import org.json.JSONObject

/**
 * Parameter values by key. A fetch asks the config backend that the system property
 * [BACKEND_URL_PROPERTY] names (GET, answered with the values as text under "entries"), off the
 * main thread; getters answer from the active values (none until a fetch is activated) and then
 * from the defaults set by [setDefaultsAsync]. With no backend named, or an unreachable one, the
 * fetch fails and the values stay as they were.
 */
class FirebaseRemoteConfig private constructor() {

    private val lock = Any()
    private var defaults: Map<String, String> = emptyMap()
    private var fetched: Map<String, String>? = null
    private var active: Map<String, String> = emptyMap()
    /**
     * Nothing here reads this value: the library's no-argument fetch, which applies this interval,
     * is absent.
     */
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
     * Within [minimumFetchIntervalInSeconds] of the last fetch the previous result is kept and the
     * task completes at once; otherwise the backend's values are taken as fetched once they arrive.
     */
    fun fetch(minimumFetchIntervalInSeconds: Long): Task<Void?> {
        synchronized(lock) {
            val now = System.currentTimeMillis()
            // Once activate clears fetched, the interval no longer holds back a fetch here, while
            // the library keeps counting it from the last successful fetch either way.
            if (fetched != null && now - lastFetchMillis < minimumFetchIntervalInSeconds * 1000) return Tasks.forResult(null)
        }
        val done = TaskCompletionSource<Void?>()
        network.execute {
            try {
                val values = fetchFromBackend()
                synchronized(lock) {
                    fetched = values
                    lastFetchMillis = System.currentTimeMillis()
                }
                done.setResult(null)
            } catch (e: Exception) {
                done.setException(e as? FirebaseRemoteConfigException ?: FirebaseRemoteConfigException("Fetch failed", e))
            }
        }
        return done.task
    }

    private fun fetchFromBackend(): Map<String, String> {
        val url = System.getProperty(BACKEND_URL_PROPERTY)
            ?: throw FirebaseRemoteConfigException("No config backend: $BACKEND_URL_PROPERTY is not set")
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                throw FirebaseRemoteConfigException("The config backend answered ${connection.responseCode}")
            }
            val body = connection.inputStream.use { String(it.readBytes(), StandardCharsets.UTF_8) }
            val entries = JSONObject(body).optJSONObject("entries") ?: return emptyMap()
            return entries.keys().asSequence().associateWith { entries.getString(it) }
        } finally {
            connection.disconnect()
        }
    }

    /** Makes the last fetched values active; the task's result tells whether anything changed. */
    fun activate(): Task<Boolean> {
        val changed = synchronized(lock) {
            val values = fetched ?: return@synchronized false
            fetched = null
            // Equal values give false here, while the library gives true whenever it activates a
            // newer fetch.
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
        // A value that does not parse throws here, while the library falls back to the default and
        // then to 0.
        return value.trim().toLongOrNull()
            ?: throw IllegalArgumentException("[Value: $value] cannot be converted to a long.")
    }

    private fun valueOf(key: String): String? = synchronized(lock) { active[key] ?: defaults[key] }

    companion object {
        const val DEFAULT_VALUE_FOR_STRING = ""
        const val DEFAULT_VALUE_FOR_LONG = 0L

        /** The system property naming the config backend's fetch URL. */
        const val BACKEND_URL_PROPERTY = "designer.remoteConfigUrl"

        private val network = Executors.newSingleThreadExecutor { r -> Thread(r, "remote-config-fetch").apply { isDaemon = true } }

        private val shared by lazy { FirebaseRemoteConfig() }

        /**
         * This works with no FirebaseApp initialized, while the library's getInstance throws
         * IllegalStateException then.
         */
        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = shared
    }
}
