/*
 * Collects listeners to run when a view model is cleared, acting as both lifecycles Hilt asks for.
 * Every method must run on the main thread. After closeAll, any add or remove throws.
 */
package app.viewmodel;

import java.util.HashSet;
import java.util.Set;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.ThreadUtil;
import dagger.hilt.android.lifecycle.RetainedLifecycle;

public final class CloseableRegistry implements ActivityRetainedLifecycle, ViewModelLifecycle {

    private final Set<RetainedLifecycle.OnClearedListener> closeables = new HashSet<>();
    private boolean cleared = false;

    @Override
    public void addOnClearedListener(RetainedLifecycle.OnClearedListener listener) {
        ThreadUtil.ensureMainThread();
        checkNotCleared();
        // Backed by a HashSet, so adding the same listener twice keeps one entry, which is
        // notified once.
        closeables.add(listener);
    }

    @Override
    public void removeOnClearedListener(RetainedLifecycle.OnClearedListener listener) {
        ThreadUtil.ensureMainThread();
        checkNotCleared();
        closeables.remove(listener);
    }

    public void closeAll() {
        ThreadUtil.ensureMainThread();
        // The flag is set before notifying, so a listener that adds or removes another during
        // onCleared gets an exception. Notification order follows the set and is unspecified.
        cleared = true;

        for (RetainedLifecycle.OnClearedListener closeable : closeables) {
            closeable.onCleared();
        }
    }

    /** A listener added or removed after closeAll would never be called, so that is refused. */
    private void checkNotCleared() {
        if (cleared) {
            throw new IllegalStateException(
                    "An OnClearedListener was added or removed after the ViewModel was cleared.");
        }
    }
}
