/*
 * Gives ReservationFragment its dependency injection through Hilt's FragmentComponentManager. Both
 * onAttach overloads first set up a wrapped component context and then call inject. inject casts
 * the lazily built component to ReservationFragmentInjector and injects this fragment at most once
 * per instance. getContext and onGetLayoutInflater hand out the wrapped context, and the default
 * ViewModel factory goes through ViewModelFactories.fragmentFactory.
 */
package com.kakao.beauty.designer.ui.reservation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.kakao.beauty.designer.ui.base.BaseFragment;

import app.viewmodel.ViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ReservationFragment extends BaseFragment implements GeneratedComponentManager<Object> {
  /**
   * Set on the first attach and never cleared in this class; onAttach(Activity) compares against
   * it and getContext returns it.
   */
  private ContextWrapper componentContext;

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * Double-checked locking: the volatile field lets the unlocked first check see a fully built
   * manager, and the second check inside the lock stops two threads from each creating one.
   */
  public final dagger.hilt.android.internal.managers.FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized(componentManagerLock) {
        if(componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  /**
   * Read by getContext; it stays false until initializeComponentContext has run once.
   */
  private boolean disableGetContextFix;

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext  = this.componentContext;
    // Passes on the first attach, when no wrapper exists yet, and on a reattach to the same
    // activity; an attach to any other activity fails it.
    Preconditions.checkState(wrappedContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  /**
   * Its body runs only while componentContext is null, so later calls from getContext or another
   * onAttach keep the first wrapper and flag.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attach, super.getContext() is null, so this returns null unless the fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The default factory is passed into ViewModelFactories.fragmentFactory together with this
    // fragment, and the result replaces it.
    return ViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater =  super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater instead of changing it, so views inflated for this fragment see a
    // context wrapped for its component.
    return localInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  /**
   * injected is set before the call, so a second onAttach, or a reentrant call during injection,
   * does not inject again. For example, attach, detach and attach again to the same activity gives
   * one inject.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ReservationFragmentInjector) generatedComponent()).inject((ReservationFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  private final Object componentManagerLock = new Object();

  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  private boolean injected = false;
}
