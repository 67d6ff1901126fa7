/*
 * Base Firebase messaging service that lazily builds one ServiceComponentManager for itself. In
 * onCreate it casts the generated component to DesignerFirebaseMessagingServiceInjector and
 * injects the concrete DesignerFirebaseMessagingService, before the parent onCreate runs.
 */
package com.kakao.beauty.designer.fcm;

import androidx.annotation.CallSuper;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DesignerFirebaseMessagingService extends FirebaseMessagingService implements GeneratedComponentManager<Object> {
    /**
     * Volatile, so a thread that sees a non-null value also sees a fully built manager under the
     * double-checked lock below.
     */
    private volatile ServiceComponentManager componentManager;

    private final Object componentLock = new Object();
    private boolean injected = false;

    Hilt_DesignerFirebaseMessagingService() {
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }


    public final ServiceComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second check inside the lock stops two racing threads from each creating a
                // manager.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    protected void injectIfNeeded() {
        if (!injected) {
            // The flag is set before injecting, so repeated calls inject at most once.
            injected = true;
            ((DesignerFirebaseMessagingServiceInjector) generatedComponent()).inject(
                    (DesignerFirebaseMessagingService) UnsafeCasts.unsafeCast(this));
        }
    }

    @CallSuper
    @Override
    public void onCreate() {
        // Injection comes first so that subclass fields are filled before the inherited creation
        // work runs.
        injectIfNeeded();
        super.onCreate();
    }
}
