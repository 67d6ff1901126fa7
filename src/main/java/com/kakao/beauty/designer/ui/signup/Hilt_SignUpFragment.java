/*
 * Base fragment for the sign-up screen that ties Dagger Hilt injection to attach. Both onAttach
 * overloads first build a context wrapper bound to this fragment. They then cast the component
 * from the lazily created FragmentComponentManager to SignUpFragmentInjector and inject, and the
 * injected flag limits that to one run. getContext returns that wrapper, and onGetLayoutInflater
 * clones the inflater with a wrapper. The default ViewModel factory goes through
 * ViewModelFactories.fragmentFactory.
 */
package com.kakao.beauty.designer.ui.signup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.kakao.beauty.designer.ui.base.BaseFragment;
import app.viewmodel.ViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SignUpFragment extends BaseFragment implements GeneratedComponentManager<Object> {
  /**
   * Null until the first attach, or until a getContext call that finds a base context; after that
   * it is kept for the fragment's lifetime.
   */
  private ContextWrapper contextWrapper;

  private boolean contextWrapperChecked;

  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private void initContextWrapper() {
    // The wrapper is built only once. contextWrapperChecked keeps the FragmentGetContextFix result from
    // that moment, and getContext uses it after detach.
    if (contextWrapper == null) {
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextWrapperChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Passes on the first attach, while the wrapper is still null, or when reattaching to the
    // activity the wrapper came from. A retained fragment attached to a new activity fails here.
    Preconditions.checkState(contextWrapper == null
            || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // The wrapper must exist before injection; a second attach leaves the existing wrapper as is.
    initContextWrapper();
    injectIfNeeded();
  }

  @Override
  @CallSuper
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    // In androidx Fragment, super.onAttach(context) itself calls onAttach(Activity) when the host
    // is an activity, so the wrapper and injection are usually done already and these two calls do
    // nothing.
    initContextWrapper();
    injectIfNeeded();
  }

  @Override
  @NonNull
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this fragment see a fragment-bound context instead of the inflater's
    // original one.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before the first attach this returns null, as the base Fragment would. After detach it
    // returns the old wrapper only if contextWrapperChecked was set.
    if (super.getContext() == null && !contextWrapperChecked) {
      return null;
    } else {
      initContextWrapper();
      return contextWrapper;
    }
  }

  @Override
  @NonNull
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  protected void injectIfNeeded() {
    if (!injected) {
      // The cast requires the concrete subclass to be SignUpFragment.
      injected = true;
      ((SignUpFragmentInjector) generatedComponent()).injectFragment((SignUpFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
