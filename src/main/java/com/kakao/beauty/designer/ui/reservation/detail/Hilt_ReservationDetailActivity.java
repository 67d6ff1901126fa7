/*
 * Base activity that wires dependency injection into ReservationDetailActivity. The constructor
 * registers a listener so inject runs once a context is available. inject gets the lazily built
 * component manager, casts its generated component and injects the subclass instance.
 * generatedComponent uses the same manager, and the view-model factory wraps the default one with
 * the activity factory from ViewModelFactories.
 */
package com.kakao.beauty.designer.ui.reservation.detail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import app.viewmodel.ViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ReservationDetailActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
  /**
   * Declared volatile for the double-checked lock in getComponentManager, so another thread never
   * sees a partly built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Set before the injection call, so any later context callback on the same instance skips
   * injection.
   */
  private boolean injected = false;

  Hilt_ReservationDetailActivity() {
    super();
    addContextListener();
  }

  private void addContextListener() {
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
    // The first check avoids locking once the manager exists; the second, inside the lock, stops
    // two threads from both creating it.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((ReservationDetailActivityComponent) generatedComponent()).injectActivity(((ReservationDetailActivity) UnsafeCasts.unsafeCast(this)));
    }
  }
}
