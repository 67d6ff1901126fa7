/*
 * Base class for the style photo picker activity that injects members into its
 * StylePhotoPickerActivity subclass. The constructor registers a listener, so injection runs once
 * the activity's context becomes available rather than during construction. The component comes
 * from an ActivityComponentManager created lazily under a lock, and ViewModels get a factory that
 * wraps the default one.
 */
package com.kakao.beauty.designer.ui.style.photo.picker;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_StylePhotoPickerActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the unlocked null check in getComponentManager sees a fully built manager.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    Hilt_StylePhotoPickerActivity() {
        // Done in the constructor so the listener is in place before the context becomes
        // available; the activity has no context yet at this point.
        this.registerContextListener();
    }

    private void registerContextListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_StylePhotoPickerActivity.this.inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking; createComponentManager runs at most once per activity.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void inject() {
        if (!this.injected) {
            // Set before the call, so a repeated context callback does nothing; the component must
            // implement StylePhotoPickerActivityInjector or the cast throws.
            this.injected = true;
            ((StylePhotoPickerActivityInjector) this.generatedComponent()).inject((StylePhotoPickerActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
