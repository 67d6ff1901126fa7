/*
 * Forwards every event to the wrapped AnalyticsClient with the fixed origin string "clx", passing
 * the event name and the extras through unchanged.
 */
package app.analytics2;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import connector.AnalyticsClient;

public class CrashlyticsEventLogger implements AnalyticsEventListener {
    @NonNull private final AnalyticsClient analytics;

    public CrashlyticsEventLogger(@NonNull AnalyticsClient analytics) {
        this.analytics = analytics;
    }

    @Override
    public void logEvent(@NonNull String function, @Nullable Bundle extras) {
        analytics.logEvent("clx", function, extras);
    }
}
