package app.viewmodel;

import java.util.HashSet;
import java.util.Set;

import app.lifecycle.ScopeLifecycle;
import app.lifecycle.ViewModelScopeLifecycle;
import app.listeners.OnClearedListener;
import app.threads.ThreadChecks;

/**
 * Holds the listeners to notify when the owning ViewModel is cleared.
 */
public final class CloseableRegistry implements ScopeLifecycle, ViewModelScopeLifecycle {

    private final Set<OnClearedListener> closeables = new HashSet<>();
    private boolean cleared = false;

    public void closeAll() {
        ThreadChecks.ensureMainThread();
        // cleared is set before the listeners run and is never reset. Listeners run in HashSet
        // order, and one added twice is held only once.
        cleared = true;

        for (OnClearedListener closeable : closeables) {
            closeable.onCleared();
        }
    }
}
