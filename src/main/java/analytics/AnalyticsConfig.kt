/*
 * Sealed analytics configurations: one holds an app key and service domain, the other a dev key.
 */
package analytics

sealed class AnalyticsConfig {
    data class Tiara(
        val kakaoAppKey: String,
        val svcDomain: String,
    ) : AnalyticsConfig()

    data class AppsFlyer protected constructor(
        val devKey: String,
    ) : AnalyticsConfig()
}
