/*
 * Listener that drops each event's name and extras and only writes a fixed notice through
 * CrashLogger on every call.
 */
package app.analytics2;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.diagnostics.CrashLogger;

public class NoOpEventListener implements AnalyticsEventListener {
    @Override
    public void logEvent(@NonNull String function, @Nullable Bundle extras) {
        CrashLogger.getLogger().log("Skipping logging Crashlytics event to Firebase, no Firebase Analytics");
    }
}
