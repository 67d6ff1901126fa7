/*
 * Base activity that brings Hilt injection into the reply-write activity. Its constructor
 * registers a context-available listener that calls inject(). inject() gets the component from an
 * ActivityComponentManager created on first use, casts it to ReplyWriteActivityInjector and
 * injects this activity. getDefaultViewModelProviderFactory wraps the superclass factory with
 * Hilt's activity factory.
 */
package com.kakao.beauty.designer.ui.reply.write;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ReplyWriteActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
  /**
   * Volatile so that a manager published inside componentLock is seen by threads that read it
   * without the lock.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Guards inject() so the component injects this activity only once.
   */
  private boolean injected = false;

  Hilt_ReplyWriteActivity() {
    registerContextListener();
  }
  // Register to be injected once the Context is available.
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
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }


  /**
   * First reads without locking, then checks again under componentLock, so createComponentManager
   * runs once even when threads race.
   */
  public final ActivityComponentManager componentManager() {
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
   * Overridable, and called only from componentManager() under the lock.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }


  protected void inject() {
    if (!injected) {
      // The cast to ReplyWriteActivity assumes the concrete subclass, and the component must
      // implement ReplyWriteActivityInjector.
      injected = true;
      ((ReplyWriteActivityInjector) generatedComponent()).injectReplyWriteActivity(((ReplyWriteActivity) UnsafeCasts.unsafeCast(this)));
    }
  }
}
