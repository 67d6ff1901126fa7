/*
 * Base fragment that brings Hilt injection into the profile fragment. On attach it wraps the host
 * context in a component-aware ContextWrapper and injects the fragment once through
 * ProfileFragmentInjector. getContext and the layout inflater both hand out that wrapper so that
 * code reached from the fragment resolves Hilt dependencies. The component manager is built lazily
 * under a lock.
 */
package com.kakao.beauty.designer.ui.profile;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.kakao.beauty.designer.ui.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ProfileFragment extends BaseFragment implements GeneratedComponentManager<Object> {
  /**
   * Built once from the host context and kept for the life of this fragment object, so a later
   * attach must come from the same activity.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Set from the FragmentGetContextFix flag when the wrapper is built. When true, getContext keeps
   * returning the old wrapper after the host context is gone.
   */
  private boolean contextInitialized;

  private boolean injected = false;

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }


  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before the first attach, super.getContext() is null and the flag is false, so this gives
    // null just as a plain fragment would.
    if (super.getContext() == null && !contextInitialized) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The check throws if the fragment was already wrapped around a different activity, for
    // example when one instance is attached to a second activity.
    ContextWrapper componentContext = this.componentContext;
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initializeComponentContext();
    // Both onAttach overloads inject, and the injected flag makes a second call during the same
    // attach a no-op.
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater onto a wrapper of itself, so views inflated for this fragment see its
    // component and not only the activity's.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }


  /**
   * Double-checked locking on the volatile field, so the manager is created exactly once even if
   * threads race.
   */
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }


  protected void inject() {
    if (!injected) {
      // The flag is set before the component call, so an exception during injection is not
      // followed by a second attempt.
      injected = true;
      ((ProfileFragmentInjector) generatedComponent()).injectProfileFragment(((ProfileFragment) UnsafeCasts.unsafeCast(this)));
    }
  }
}
