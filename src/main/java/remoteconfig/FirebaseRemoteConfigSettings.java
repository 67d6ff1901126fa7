package remoteconfig;

import androidx.annotation.NonNull;

import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

/**
 * Immutable settings. Both values are copied from the Builder when build() is called.
 */
public class FirebaseRemoteConfigSettings {

    private final long fetchTimeoutInSeconds;
    private final long minimumFetchIntervalInSeconds;

    /**
     * Takes a snapshot of the builder, so later setter calls do not change instances already
     * built.
     */
    private FirebaseRemoteConfigSettings(Builder builder) {
        this.fetchTimeoutInSeconds = builder.fetchTimeoutInSeconds;
        this.minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
    }

    /**
     * Get the fetch connection timeout.
     *
     * <p>{@code fetchTimeoutInSeconds} is measured in seconds.
     *
     * @return Fetch connection timeout in seconds.
     */
    public long getFetchTimeoutInSeconds() {
        return fetchTimeoutInSeconds;
    }

    /**
     * Get the minimum interval between the starts of two successive fetches.
     *
     * <p>{@code minimumFetchIntervalInSeconds} is measured in seconds.
     *
     * @return Minimum interval between the starts of two successive fetches in seconds.
     */
    public long getMinimumFetchIntervalInSeconds() {
        return minimumFetchIntervalInSeconds;
    }

    /**
     * Builder of {@link FirebaseRemoteConfigSettings}.
     */
    public static class Builder {
        /**
         * Defaults apply when the setters are never called. A fresh builder gives a 60 second
         * timeout and the handler's default interval.
         */
        private long fetchTimeoutInSeconds = 60L;
        private long minimumFetchIntervalInSeconds = ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS;

        /**
         * Build an instance of {@link FirebaseRemoteConfigSettings}.
         */
        @NonNull
        public FirebaseRemoteConfigSettings build() {
            // The builder can be reused. Each build() captures its values at that moment.
            return new FirebaseRemoteConfigSettings(this);
        }

        /**
         * Set the fetch connection timeout. 60 seconds by default.
         *
         * <p>{@code fetchTimeoutInSeconds} has to be a non-negative number. Unit is seconds.
         *
         * @param fetchTimeoutInSeconds Fetch connection timeout in seconds.
         * @return Reference to {@link Builder}.
         */
        @NonNull
        public Builder setFetchTimeoutInSeconds(long fetchTimeoutInSeconds) {
            // Zero passes this check. Only negative values throw, and the builder keeps its
            // previous value when they do.
            if (fetchTimeoutInSeconds < 0) {
                throw new IllegalArgumentException(
                        String.format(
                                "Fetch connection timeout has to be a non-negative number. "
                                        + "%d is an invalid argument",
                                fetchTimeoutInSeconds));
            }
            this.fetchTimeoutInSeconds = fetchTimeoutInSeconds;
            return this;
        }

        /**
         * Set the minimum interval between the starts of two successive fetches.
         * {@link ConfigFetchHandler#DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS} by default.
         *
         * <p>{@code minimumFetchIntervalInSeconds} has to be a non-negative number. Unit is second.
         *
         * @param minimumFetchIntervalInSeconds Minimum interval between the starts of two successive
         *     fetches in seconds.
         * @return Reference to {@link Builder}.
         */
        @NonNull
        public Builder setMinimumFetchIntervalInSeconds(long minimumFetchIntervalInSeconds) {
            // Zero is accepted, so nothing here prevents fetches in direct succession. Negative
            // values throw and leave the old value in place.
            if (minimumFetchIntervalInSeconds < 0) {
                throw new IllegalArgumentException(
                        "Minimum interval between fetches has to be a non-negative number. "
                                + minimumFetchIntervalInSeconds
                                + " is an invalid argument");
            }
            this.minimumFetchIntervalInSeconds = minimumFetchIntervalInSeconds;
            return this;
        }
    }
}
