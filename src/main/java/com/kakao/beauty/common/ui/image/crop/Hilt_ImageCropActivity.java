/*
 * Base activity that injects dependencies into ImageCropActivity through Hilt. Either constructor
 * registers a context-available listener. When it fires, injectIfNeeded takes the component from a
 * lazily created ActivityComponentManager, casts it to CropActivityInjector and injects this
 * activity once. The view model factory is passed through ViewModelFactories together with the
 * superclass default.
 */
package com.kakao.beauty.common.ui.image.crop;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.ViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ImageCropActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();
  private boolean injected = false;

  Hilt_ImageCropActivity() {
    super();

    addContextListener();
  }

  /**
   * Passes the content layout id on to AppCompatActivity and still registers the listener, so both
   * constructors lead to the same injection.
   */
  Hilt_ImageCropActivity(int contentLayoutId) {
    super(contentLayoutId);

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
    // Double-checked with the volatile field so concurrent first callers create one manager.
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
   * Protected so a subclass can supply a different manager; getComponentManager calls it at most
   * once per instance.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void injectIfNeeded() {
    // Repeated calls after the first do nothing.
    if (!injected) {
      // Set before inject so a nested call during injection is a no-op; the cast assumes this
      // object is an ImageCropActivity.
      injected = true;
      ((CropActivityInjector) generatedComponent()).inject(UnsafeCasts.<ImageCropActivity>unsafeCast(this));
    }
  }
}
