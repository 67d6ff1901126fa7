/*
 * Base activity that injects StyleTagActivity from a Hilt-generated component. The constructor
 * registers a context listener that calls inject once a context exists. inject casts the lazily
 * built component to StyleTagActivityInjector and passes this instance, cast to StyleTagActivity.
 * generatedComponent and inject share one component manager, created on first use under a lock.
 */
package com.kakao.beauty.designer.ui.style.tag;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import app.viewmodel.ViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_StyleTagActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {

    /**
     * Volatile, so the unlocked null check in getComponentManager sees a fully published manager.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Set before injecting, so a repeated context callback does not inject a second time.
     */
    private boolean injected = false;

    Hilt_StyleTagActivity() {
        // Registered in the constructor, so the listener is in place before the activity receives
        // its context.
        registerContextListener();
    }

    // Register for lazy injection.
    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }


    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.activityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the second check inside the lock stops two threads that both saw
        // null from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the {@link ActivityComponentManager}.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * Lazy component injection, called once a context is available.
     */
    protected void inject() {
        if (!injected) {
            // Runs only once.
            injected = true;
            // Throws ClassCastException if the generated component does not implement
            // StyleTagActivityInjector.
            StyleTagActivityInjector injector =
                    ((StyleTagActivityInjector) generatedComponent());
            // Unchecked cast to the concrete StyleTagActivity
            StyleTagActivity activity = (StyleTagActivity) UnsafeCasts.unsafeCast(this);
            injector.injectActivity(activity);
        }
    }
}
