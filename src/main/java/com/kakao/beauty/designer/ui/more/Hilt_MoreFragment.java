/*
 * Sets up dependency injection for MoreFragment on top of BaseFragment. On attach it wraps the
 * base context once and lazily creates a single FragmentComponentManager. It then injects members
 * into the fragment at most once through MoreFragmentInjector. getContext and the layout inflater
 * both hand out context wrappers bound to this fragment, and the ViewModel factory is routed
 * through ViewModelFactories. The fields persist across attach calls, so attaching again to a
 * different activity is rejected.
 */
package com.kakao.beauty.designer.ui.more;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.kakao.beauty.designer.ui.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;


public abstract class Hilt_MoreFragment extends BaseFragment implements GeneratedComponentManager<Object> {
  /**
   * Built once by initContext and kept; onAttach(Activity) compares its activity with the new one.
   */
  private ContextWrapper contextWrapper;

  /**
   * Taken from the FragmentGetContextFix flag in initContext; when true, getContext keeps
   * returning the first wrapper after the base context becomes null.
   */
  private boolean contextInjected;

  /**
   * volatile together with componentLock lets the double-checked creation in componentManager
   * publish one manager to every thread.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Guards inject so members are injected at most once, even over repeated attaches.
   */
  private boolean injected = false;

  private void initContext() {
    // Only the first call builds the wrapper; later calls keep it even if the base context has
    // changed.
    if (this.contextWrapper == null) {
      this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(),this);

      this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Returns the generated component for this fragment.
   *
   * @return The generated component.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With no base context (before attach or after detach) this returns null unless the flag was
    // true; then contextWrapper already exists and is returned.
    if (super.getContext() == null && !this.contextInjected) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes this fragment and the superclass default factory to
    // ViewModelFactories.fragmentFactory and returns whatever it gives.
    return app.viewmodel.ViewModelFactories.fragmentFactory(this,super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // On the first attach the wrapper is null and the check passes; on a later attach it must
    // resolve to the same activity, or checkState fails with the given message.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // Unlike the Activity overload, no same-activity check is made here.
    super.onAttach(context);
    initContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
    // The returned inflater is cloned onto a wrapper bound to this fragment, so views it inflates
    // get that context.
    return cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext,this));
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Checked again under the lock so two threads racing past the outer test still create only
        // one manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager. This method can be overridden to change the behavior of the
   * {@link #componentManager()} method, but each call should create and return a new
   * component manager.
   */
  protected FragmentComponentManager createComponentManager() {
    // Returns a new manager on each call; caching happens only in componentManager.
    return new FragmentComponentManager(this);
  }

  /**
   * Injects this fragment's members once, on the first attach.
   */
  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so if injection throws it is not retried on a later
      // attach.
      injected = true;
      // The component must implement MoreFragmentInjector, or this cast throws ClassCastException.
      MoreFragmentInjector component = (MoreFragmentInjector) generatedComponent();

      // This object must be a MoreFragment at runtime for the injection call to receive it.
      MoreFragment testFragment = (MoreFragment) UnsafeCasts.unsafeCast(this);
      component.injectMoreFragment(testFragment);
    }
  }
}
