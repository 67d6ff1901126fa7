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
 * Base activity that injects {@link LauncherActivity} once its context becomes available.
 */
public abstract class Hilt_LauncherActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
  // accessed from different threads
  private volatile ActivityComponentManager componentManager;

  // accessed from different threads
  private final Object componentLock = new Object();
  /**
   * Set before the inject call, so a repeated context callback does nothing.
   */
  private boolean injected = false;

  Hilt_LauncherActivity() {
    // Registered in the constructor, so injection runs when the context arrives during
    // super.onCreate, before the subclass's onCreate code that follows it.
    registerContextListener();
  }

  /**
   * Both constructors must register the listener, or injection never runs.
   */
  Hilt_LauncherActivity(int contentLayoutId) {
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
    // View models requested from this activity go through ViewModelFactories, which is given the
    // superclass factory as well.
    return ViewModelFactories.activityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Returns the cached ComponentManager or creates one via {@link #createComponentManager()}.
   */
  public final ActivityComponentManager getComponentManager() {
    // Double-checked locking: the volatile field lets readers skip the lock once set, and the
    // inner check keeps one manager per activity.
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
      ((LauncherActivityInjector) generatedComponent()).inject(
          (LauncherActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
