/*
 * Wraps the Firebase Remote Config singleton as the app's designer config. The constructor applies
 * settings and bundled defaults, then starts one fetch whose values become active only if it
 * succeeds. Each getter reads a single key, the upper-case name lowered with Locale.US (e.g.
 * "HELP_URL" becomes "help_url"), so before activation the bundled defaults answer. Two getters
 * parse JSON string arrays with Moshi and throw when parsing yields null.
 */
package app.remoteconfig2

import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.kakao.beauty.data.remoteconfig.designer.DesignerRemoteConfig
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import defaults.RemoteConfigDefaults
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.android.gms.tasks.Task
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.Locale

internal class FirebaseDesignerConfig(context: Context, debugMode: Boolean) : DesignerRemoteConfig {
    private val firebaseRemoteConfig: FirebaseRemoteConfig

    init {
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .apply {
                // Only debugMode changes the settings, lowering the minimum fetch interval to one
                // second; otherwise the builder's defaults are kept.
                if (debugMode) {
                    setMinimumFetchIntervalInSeconds(1)
                }
            }.build()
        // Settings and defaults are applied asynchronously, and the fetch starts without waiting
        // for either task, so the field is assigned before any of them completes.
        firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            .also {
                it.setConfigSettingsAsync(configSettings)
                it.setDefaultsAsync(RemoteConfigDefaults.defaults)
                // fetched values are activated once the fetch succeeds
                it.fetch(3600).addOnCompleteListener { task -> onFetchComplete(task) }
            }
    }

    /**
     * A failed or cancelled fetch leaves the currently active values or defaults in place, and
     * nothing here retries it.
     */
    private fun onFetchComplete(task: Task<*>) {
        if (task.isSuccessful) {
            firebaseRemoteConfig.activate()
        }
    }

    /**
     * Expects a JSON array of strings, e.g. ["a","b"] gives listOf("a","b"). A JSON null parses to
     * null and becomes a plain Exception, while malformed JSON makes Moshi throw its own
     * exception. A new Moshi instance is built on every call.
     */
    override suspend fun getBinaryPaths() = (
        firebaseRemoteConfig.getString("BINARY_PATHS".lowercase(Locale.US))
            .let {
                Moshi.Builder()
                    .add(KotlinJsonAdapterFactory())
                    .build().adapter<List<String>>(
                        Types.newParameterizedType(List::class.java, String::class.java)
                    ).fromJson(it)
            } ?: throw Exception()
        )

    /**
     * The plain string getters return the stored value unparsed.
     */
    override suspend fun getErme() =
        firebaseRemoteConfig.getString("ERME".lowercase(Locale.US))

    override suspend fun getHelpUrl() =
        firebaseRemoteConfig.getString("HELP_URL".lowercase(Locale.US))

    override suspend fun getInquiryUrl() =
        firebaseRemoteConfig.getString("INQUIRY_URL".lowercase(Locale.US))

    /**
     * Parses exactly like getBinaryPaths, but for the "integrity" key.
     */
    override suspend fun getIntegrity() = (
        firebaseRemoteConfig.getString("INTEGRITY".lowercase(Locale.US))
            .let {
                Moshi.Builder()
                    .add(KotlinJsonAdapterFactory())
                    .build().adapter<List<String>>(
                    Types.newParameterizedType(List::class.java, String::class.java)
                ).fromJson(it)
            } ?: throw Exception()
        )

    override suspend fun getInvitationInformationUrl() =
        firebaseRemoteConfig.getString("INVITATION_INFORMATION_URL".lowercase(Locale.US))

    /**
     * The remote number is read as a Long and narrowed to Int.
     */
    override suspend fun getLimitStylePhotoRegisterCount() =
        firebaseRemoteConfig.getLong("LIMIT_STYLE_PHOTO_REGISTER_COUNT".lowercase(Locale.US)).toInt()

    override suspend fun getOpenSourceLicenceUrl() =
        firebaseRemoteConfig.getString("OPEN_SOURCE_LICENCE_URL".lowercase(Locale.US))

    override suspend fun getPolicyRightUrl() =
        firebaseRemoteConfig.getString("POLICY_RIGHT_URL".lowercase(Locale.US))

    override suspend fun getPrivacyPolicyUrl() =
        firebaseRemoteConfig.getString("PRIVACY_POLICY_URL".lowercase(Locale.US))
}
