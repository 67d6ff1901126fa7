/*
 * Contract for any sink that takes a named analytics event with optional Bundle extras.
 */
package app.analytics2;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface AnalyticsEventListener {
    void logEvent(@NonNull String name, @Nullable Bundle extras);
}
