/*
 * Base activity that injects dependencies into ImageBlurActivity through Hilt. The constructor
 * registers a context-available listener. When that listener fires, injectIfNeeded takes the
 * component from a lazily created ActivityComponentManager, casts it to BlurActivityInjector and
 * injects this activity once. The view model factory is also routed through ViewModelFactories.
 */
package com.kakao.beauty.common.ui.image.blur;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.ViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ImageBlurActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
  /**
   * Volatile so the unlocked read in getComponentManager sees a manager fully built by another
   * thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();
  private boolean injected = false;


  Hilt_ImageBlurActivity() {
    super();

    // Registering here, before any context exists, makes injection run as soon as the context
    // becomes available, without a call from the subclass.
    addContextListener();
  }


  private void addContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectIfNeeded();
      }
    });
  }




  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }



  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Returns what ViewModelFactories.activityFactory builds from this activity and the
    // superclass's default factory.
    return ViewModelFactories.activityFactory(this, super.getDefaultViewModelProviderFactory());
  }


  public final ActivityComponentManager getComponentManager() {
    // Checked again inside the lock so two first callers still create one manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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

  /**
   * Repeated calls after the first do nothing.
   */
  protected void injectIfNeeded() {
    if (!injected) {
      // The flag is set before inject runs, so a nested call during injection is a no-op; the cast
      // assumes the running object is an ImageBlurActivity.
      injected = true;
      ((BlurActivityInjector) generatedComponent()).inject(UnsafeCasts.<ImageBlurActivity>unsafeCast(this));
    }
  }
}
