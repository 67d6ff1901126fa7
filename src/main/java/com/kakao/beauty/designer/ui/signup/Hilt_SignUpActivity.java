/*
 * Base activity for the sign-up screen that runs Dagger Hilt field injection. The constructor
 * registers a context-available listener, and that listener calls injectIfNeeded. injectIfNeeded
 * gets the component from the lazily created ActivityComponentManager and injects through
 * SignUpActivityInjector. The same manager backs generatedComponent. The default ViewModel factory
 * is handed to ViewModelFactories.activityFactory together with the superclass factory.
 */
package com.kakao.beauty.designer.ui.signup;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.ViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SignUpActivity extends androidx.appcompat.app.AppCompatActivity implements GeneratedComponentManager<Object> {
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_SignUpActivity() {
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {

      @Override
      public void onContextAvailable(@NonNull Context context) {
        // The androidx activity calls this listener when its context becomes available during
        // onCreate, so fields are injected before subclass code that follows super.onCreate.
        injectIfNeeded();
      }

    });
  }


  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  @NonNull
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.activityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    // Double-checked locking on the volatile field: without the inner check, two racing threads
    // could each build a separate manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  protected void injectIfNeeded() {
    if (!injected) {
      // The flag is set before injecting, so a repeated context callback skips injection. The cast
      // means only SignUpActivity may extend this class.
      injected = true;
      ((SignUpActivityInjector) generatedComponent()).injectActivity((SignUpActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
