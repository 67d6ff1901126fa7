/*
 * Base activity that injects dependencies into StyleEditActivity through a Hilt component. The
 * constructor registers a listener, and when the activity's context becomes available, inject
 * casts the lazily built component to StyleEditActivityInjector and calls it once. The same
 * component manager also backs generatedComponent, and ViewModels come from a factory that wraps
 * the default one.
 */
package com.kakao.beauty.designer.ui.style.edit;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;


public abstract class Hilt_StyleEditActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
  Hilt_StyleEditActivity() {
    super();
    initComponentListener();
  }

  private void initComponentListener() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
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
    return DefaultViewModelFactories.getActivityFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  public final ActivityComponentManager getComponentManager() {
    // Double-checked locking: the volatile field lets later calls skip the lock, and the second
    // check under componentLock keeps two threads from creating two managers.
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
    // The flag turns repeated calls into a no-op, so the activity is injected at most once.
    if (!injected) {
      injected = true;
      ((StyleEditActivityInjector) generatedComponent()).injectStyleEditActivity(
      (StyleEditActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Indicates whether the Hilt Android injector has injected this object.
   */
  private boolean injected = false;
}
