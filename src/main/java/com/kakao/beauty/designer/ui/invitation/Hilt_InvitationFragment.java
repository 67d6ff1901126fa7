/*
 * Gives the invitation fragment Hilt injection: attaching wraps the host context once, a
 * FragmentComponentManager is created lazily on first demand, and the fragment is injected at most
 * once through InvitationFragmentInjector. The wrapped context is what getContext returns and what
 * the layout inflater is cloned with, and view models come from a factory wrapped by
 * ViewModelFactories.
 */
package com.kakao.beauty.designer.ui.invitation;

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

import app.viewmodel.ViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_InvitationFragment extends BaseFragment implements GeneratedComponentManager<Object> {

  /**
   * Assigned once in initContext and never reset, so a reattached fragment keeps its first
   * wrapper.
   */
  private ContextWrapper componentContext;

  /**
   * When true, getContext returns the cached wrapper even after the superclass context becomes
   * null.
   */
  private boolean hasBaseContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Guarded by the null check so only the first call creates a wrapper and reads the flag.
   */
  private void initContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With no superclass context and the flag false, for example before onAttach, null is returned
    // without creating a wrapper.
    if (super.getContext() == null && !hasBaseContext) {
      return null;
    }
    initContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Fails the state check if this fragment was earlier attached under a different activity.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
      "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    injectFragment();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Unlike the Activity overload, no same-activity check is made here.
    initContext();
    injectFragment();
  }

  /**
   * Returns a cloned {@link LayoutInflater} that uses this fragment's wrapped context.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Returns the {@link FragmentComponentManager} of this fragment, creating it on first use.
   */
  public final FragmentComponentManager getComponentManager() {
    // The first null check avoids the lock once the manager exists; the second, under the lock,
    // prevents creating two managers.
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
   * Creates the Fragment component manager. This method can be overridden by subclasses to return a
   * different component manager than the default.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Guarded by the injected flag; it is set before inject, so a failing inject is never retried
   * and nested calls return at once.
   */
  protected void injectFragment() {
    if (!injected) {
      injected = true;
      ((InvitationFragmentInjector) generatedComponent()).inject((InvitationFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
