/*
 * Gives the invitation activity Hilt injection: each constructor registers a context-available
 * listener, and when the activity's context becomes available the listener injects it through
 * InvitationActivityInjector. The single ActivityComponentManager is created lazily and shared by
 * generatedComponent and the injection path, and the view model factory is routed through
 * ViewModelFactories.
 */
package com.kakao.beauty.designer.ui.invitation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.viewmodel.ViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_InvitationActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {

  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Package-private, so subclasses must live in this package; both constructors register the
   * listener before any context exists.
   */
  Hilt_InvitationActivity() {
    super();
    initOnContextListener();
  }

  Hilt_InvitationActivity(int contentLayoutId) {
    super(contentLayoutId);
    initOnContextListener();
  }

  private void initOnContextListener() {
    // The listener defers injection until the activity has a context, rather than injecting in the
    // constructor.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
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

  /**
   * Returns the {@link ActivityComponentManager} of this activity, creating it on first use.
   */
  public final ActivityComponentManager getComponentManager() {
    // Double-checked locking over the volatile field yields one manager even if several threads
    // ask for it first.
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
   * Creates the Activity component manager. This method can be overridden by subclasses to return a
   * different component manager than the default.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Injects the dependencies of this {@link InvitationActivity} once.
   */
  protected void injectActivity() {
    if (!injected) {
      // Setting the flag first means repeated context callbacks or a nested call inject only once,
      // and a failed inject is not retried.
      injected = true;
      ((InvitationActivityInjector) generatedComponent()).inject((InvitationActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
