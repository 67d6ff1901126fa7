/*
 * Base fragment that injects dependencies into StyleEditItemFragment through a Hilt component tied
 * to its host. On attach it wraps the base context once, records a getContext flag, then injects
 * through StyleEditItemFragmentInjector. getContext and the layout inflater hand out
 * component-aware wrappers instead of the raw context. The component manager is built lazily and
 * shared by generatedComponent and inject.
 */
package com.kakao.beauty.designer.ui.style.edit;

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


public abstract class Hilt_StyleEditItemFragment extends BaseFragment implements GeneratedComponentManager<Object> {
  /**
   * Created on first need from super.getContext() and kept afterwards; nothing in this class
   * resets it, so a later attach reuses it.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Indicates whether the Hilt Android injector has injected this object.
   */
  private boolean injected = false;

  private boolean disableGetContext;

  private void initInjectionIfNeeded() {
    // Only the first call builds the wrapper and reads the flag; later calls, including both
    // onAttach forms, do nothing.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
    public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With no base context, null is returned unless the flag read at init is true, in which case
    // the cached wrapper is returned even though the base context is gone. Before any attach, both
    // the wrapper and the flag are unset, so the result is null.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    initInjectionIfNeeded();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // The condition holds on first attach, when there is no wrapper yet. On a later attach it
    // holds only if findActivity(componentContext) is this same activity.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(componentContext)
            == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should"
            + " not be retained.");
    initInjectionIfNeeded();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // Runs init and then inject after the superclass attach, so the base context exists when the
    // wrapper is built; if both onAttach forms run, the injected flag stops a second injection.
    super.onAttach(context);
    initInjectionIfNeeded();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this fragment use a clone built from createContextWrapper(inflater, this), not the
    // host's inflater.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final FragmentComponentManager getComponentManager() {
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
      injected = true;
      ((StyleEditItemFragmentInjector) generatedComponent()).injectStyleEditItemFragment((StyleEditItemFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
