// Stands in for the maker's analytics SDK settings, which no registry serves.
package com.kakao.tiara

/**
 * How a [Tracker] reports: the deployment it reports to ("dev" or "production"), the app key,
 * the session timeout in minutes and two collection switches. Only logged here.
 */
class TrackerSettings private constructor(
    val deployment: String,
    val sessionTimeoutMinutes: Int,
    val appKey: String?,
    val adIdTracking: Boolean,
    val autoPageTracking: Boolean,
) {
    override fun toString() =
        "TrackerSettings(deployment=$deployment, sessionTimeoutMinutes=$sessionTimeoutMinutes, " +
            "adIdTracking=$adIdTracking, autoPageTracking=$autoPageTracking)"

    class Builder {
        private var deployment = "production"
        private var sessionTimeoutMinutes = DEFAULT_SESSION_TIMEOUT_MINUTES
        private var appKey: String? = null
        private var adIdTracking = true
        private var autoPageTracking = true

        fun deployment(deployment: String) = apply { this.deployment = deployment }

        fun sessionTimeout(minutes: Int) = apply {
            require(minutes > 0) { "Session timeout must be positive, was $minutes" }
            sessionTimeoutMinutes = minutes
        }

        fun appKey(appKey: String) = apply { this.appKey = appKey }

        fun adIdTracking(enabled: Boolean) = apply { adIdTracking = enabled }

        fun autoPageTracking(enabled: Boolean) = apply { autoPageTracking = enabled }

        fun build() = TrackerSettings(deployment, sessionTimeoutMinutes, appKey, adIdTracking, autoPageTracking)
    }

    private companion object {
        const val DEFAULT_SESSION_TIMEOUT_MINUTES = 30
    }
}
