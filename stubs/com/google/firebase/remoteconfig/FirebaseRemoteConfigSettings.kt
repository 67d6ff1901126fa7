// Stands in for com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings (firebase-config), which no registry serves.
package com.google.firebase.remoteconfig

/**
 * Settings of [FirebaseRemoteConfig]: the shortest time between two fetches that reach the
 * backend (12 hours unless set).
 */
class FirebaseRemoteConfigSettings private constructor(
    val minimumFetchIntervalInSeconds: Long,
) {
    /**
     * The library's fetch timeout (setFetchTimeoutInSeconds, 60 seconds unless set) is absent
     * here.
     */
    class Builder {
        private var minimumFetchIntervalInSeconds = DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS

        fun setMinimumFetchIntervalInSeconds(minimumFetchIntervalInSeconds: Long) = apply {
            require(minimumFetchIntervalInSeconds >= 0) {
                "Minimum interval between fetches has to be a non-negative number. " +
                    "$minimumFetchIntervalInSeconds is an invalid argument"
            }
            this.minimumFetchIntervalInSeconds = minimumFetchIntervalInSeconds
        }

        fun build() = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds)
    }

    internal companion object {
        const val DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS = 12L * 60 * 60
    }
}
