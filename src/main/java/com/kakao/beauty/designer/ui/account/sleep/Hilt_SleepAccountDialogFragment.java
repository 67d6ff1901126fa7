/*
 * Base dialog fragment that wraps its host context in a Hilt context wrapper, lazily builds one
 * FragmentComponentManager, and injects the concrete SleepAccountDialogFragment when it is
 * attached. The wrapper is built once from the attached context, returned by getContext, and used
 * to clone the layout inflater. Both attach overloads build the wrapper and then inject, and each
 * step runs only once. The default view model factory is routed through
 * ViewModelFactories.fragmentFactory.
 */
package com.kakao.beauty.designer.ui.account.sleep;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.kakao.beauty.designer.ui.base.BaseDialogFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.viewmodel.ViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base dialog fragment that wraps its context and injects {@link SleepAccountDialogFragment}
 * when it is attached.
 */
public abstract class Hilt_SleepAccountDialogFragment extends BaseDialogFragment implements GeneratedComponentManager<Object> {
  // accessed from different threads
  private volatile FragmentComponentManager componentManager;

  // accessed from different threads
  private final Object componentLock = new Object();
  /**
   * Built on first attach and never reset here, so later attaches and getContext calls reuse it.
   */
  private ContextWrapper contextWrapper;
  /**
   * Set from FragmentGetContextFix when the wrapper is built; it starts out false.
   */
  private boolean contextCheckPassed;
  private boolean injected = false;

  private void injectContextWrapper() {
    // Runs only once; later calls keep the first wrapper and flag.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextCheckPassed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Case: before the first attach, or after the base context is gone while the flag is false,
    // this returns null instead of building a wrapper. If the flag is true, the existing wrapper
    // is returned even without a base context.
    if (super.getContext() == null && !contextCheckPassed) {
      return null;
    }
    injectContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Returns the cached ComponentManager or creates one via {@link #createComponentManager()}.
   */
  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // The repeated null check under the lock stops concurrent callers from each creating a
        // manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates a new {@link FragmentComponentManager} instance.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /** Injects this fragment's members once. */
  protected void inject() {
    if (!injected) {
      // Marked before injecting, so calls from both attach paths inject once.
      injected = true;
      ((SleepAccountDialogFragmentInjector) generatedComponent()).inject(
          (SleepAccountDialogFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // If a wrapper already exists, its activity must be the one now attaching; otherwise the state
    // check fails with the given message.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // The wrapper is built before injection; both calls are no-ops after the first attach.
    injectContextWrapper();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    injectContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a wrapper means views this fragment inflates get the Hilt-wrapped
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
