// Stands in for the data binding runtime, which no registry serves.
package androidx.databinding.adapters;

import android.view.View;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Remembers the listener a binding adapter last set on a view, per kind, so the adapter can
 * remove it before adding the next (for views that hold several listeners, as TextView holds
 * TextWatchers). Views are held weakly.
 */
final class ListenerTracker {
    private static final Map<View, Map<String, Object>> LISTENERS = new WeakHashMap<>();

    private ListenerTracker() {
    }

    /** Records {@code listener} (null to forget) for {@code kind} on {@code view}; returns the previous one. */
    @SuppressWarnings("unchecked")
    static synchronized <T> T trackListener(View view, T listener, String kind) {
        Map<String, Object> byKind = LISTENERS.get(view);
        if (byKind == null) {
            if (listener == null) {
                return null;
            }
            byKind = new HashMap<>();
            LISTENERS.put(view, byKind);
        }
        return (T) (listener == null ? byKind.remove(kind) : byKind.put(kind, listener));
    }
}
