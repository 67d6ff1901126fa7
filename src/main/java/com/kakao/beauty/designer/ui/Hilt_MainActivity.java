package com.kakao.beauty.designer.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import app.viewmodel.ViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base activity that injects {@link MainActivity} once its context becomes available.
 */
public abstract class Hilt_MainActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
  // accessed from different threads
  private volatile ActivityComponentManager componentManager;

  // accessed from different threads
  private final Object componentLock = new Object();
  /**
   * Set before injecting, so a second context callback cannot inject twice.
   */
  private boolean injected = false;

  Hilt_MainActivity() {
    // Registering here ensures fields are injected within super.onCreate, before the subclass uses
    // them.
    registerContextListener();
  }

  /**
   * Any added constructor must also call registerContextListener.
   */
  Hilt_MainActivity(int contentLayoutId) {
    super(contentLayoutId);
    registerContextListener();
  }

  /** Adds the Context listener that will inject the member element when it is available. */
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
    // Wraps the default factory so this activity's view models are created through
    // ViewModelFactories.
    return ViewModelFactories.activityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Returns the cached ComponentManager or creates one via {@link #createComponentManager()}.
   */
  public final ActivityComponentManager getComponentManager() {
    // The inner null check under the lock keeps concurrent callers from creating two managers.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates a new {@link ActivityComponentManager} instance.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /** Injects this activity's members once. */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MainActivityInjector) generatedComponent()).inject(
          (MainActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
