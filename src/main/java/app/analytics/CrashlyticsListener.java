package app.analytics;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Locale;

import app.analytics2.AnalyticsEventReceiver;
import app.connector.AnalyticsHub;
import app.diagnostics.CrashLogger;

/**
 * Proxy for dispatching {@link AnalyticsHub} events.
 *
 * <p>Instances of this class track the event source and route messages accordingly.
 */
class CrashlyticsListener
        implements AnalyticsHub.Listener {

    /**
     * Both receivers start as null and are set after this listener is registered with the hub.
     */
    private AnalyticsEventReceiver crashListener;
    private AnalyticsEventReceiver clxListener;

    private static void dispatch(
            @Nullable AnalyticsEventReceiver listener, @NonNull String name, @NonNull Bundle extras) {
        // An event with no receiver set is silently dropped.
        if (listener == null) {
            return;
        }
        listener.onEvent(name, extras);
    }

    /**
     * Only an origin of exactly "clx" goes to clxListener. Any other or missing origin goes to
     * crashListener.
     */
    private void dispatchEvent(@NonNull String name, @NonNull Bundle extras) {
        // The "_o" extra holds the event origin.
        dispatch("clx".equals(extras.getString("_o")) ? clxListener : crashListener, name, extras);
    }

    @Override
    public void onMessage(int eventId, @Nullable Bundle extras) {
        // This logs before the null check, so a message with null extras is still logged, with
        // "null" shown.
        CrashLogger.getLogger().verbose(String.format(Locale.US,
                "Analytics listener received message. ID: %d, Extras: %s", eventId, extras));
        if (extras == null) {
            return;
        }
        String name = extras.getString("name");
        // Messages without a "name" entry are ignored.
        if (name != null) {
            Bundle params = extras.getBundle("params");
            if (params == null) {
                // A missing params bundle becomes an empty one, so receivers never get null.
                params = new Bundle();
            }
            dispatchEvent(name, params);
        }
    }

    /** Sets listener to receive events whose origin is not Crashlytics. */
    public void setCrashListener(@Nullable AnalyticsEventReceiver crashListener) {
        this.crashListener = crashListener;
    }

    /** Sets listener to receive events with the Crashlytics origin. */
    public void setClxListener(@Nullable AnalyticsEventReceiver clxListener) {
        this.clxListener = clxListener;
    }
}
