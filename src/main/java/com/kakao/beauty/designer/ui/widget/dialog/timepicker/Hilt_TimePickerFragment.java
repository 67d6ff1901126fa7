/*
 * Base dialog fragment that connects TimePickerFragment to Hilt. It builds a
 * FragmentComponentManager lazily, wraps the host context so that lookups resolve against the
 * fragment component, and injects members when the fragment first attaches. Each onAttach overload
 * creates the context wrapper and then calls injectIfNecessary. getContext and onGetLayoutInflater
 * hand out the wrapped context, and getDefaultViewModelProviderFactory sends ViewModel creation
 * through Hilt's fragment factory. The component manager is published across threads through
 * double-checked locking.
 */
package com.kakao.beauty.designer.ui.widget.dialog.timepicker;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Exposes the fragment's component through generatedComponent(); injection casts that component to
 * TimePickerFragmentInjector.
 */
public abstract class Hilt_TimePickerFragment extends DialogFragment implements GeneratedComponentManager<Object> {
  /**
   * Built once by initContextWrapper and kept for later calls; onAttach(Activity) compares its
   * activity with any activity attached later.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile, so the unlocked first read in getComponentManager never sees a half-built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * When true, getContext keeps returning the old wrapper after super.getContext() becomes null.
   */
  private boolean hasSafeContext;

  /**
   * Set before the injection call, so a second attach, or an injection that throws, does not
   * inject again.
   */
  private boolean injected = false;

  Hilt_TimePickerFragment() {}

  private void initContextWrapper() {
    // Only the first call builds the wrapper; a later attach reuses it.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasSafeContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking: the lock is taken only while no manager exists, and the second null
    // check stops two threads from both creating one.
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
   * Creates a new component manager instance.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public Context getContext() {
    // Returns null while the fragment is detached, unless hasSafeContext lets the stored wrapper
    // through.
    if (super.getContext() == null && !hasSafeContext) {
      return null;
    }
    initContextWrapper();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Performs member injection once through the generated component.
   */
  protected void injectIfNecessary() {
    if (!injected) {
      // The flag is set before the cast, so the component must implement
      // TimePickerFragmentInjector or the cast throws.
      injected = true;
      ((TimePickerFragmentInjector) generatedComponent()).injectTimePickerFragment((TimePickerFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapperContext = componentContext;
    // A fragment that already has a wrapper may only reattach to the same activity; any other
    // activity fails this check.
    Preconditions.checkState(wrapperContext == null || FragmentComponentManager
        .findActivity(wrapperContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectIfNecessary();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectIfNecessary();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater uses the component-aware wrapper, so views inflated for this fragment
    // see the fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
