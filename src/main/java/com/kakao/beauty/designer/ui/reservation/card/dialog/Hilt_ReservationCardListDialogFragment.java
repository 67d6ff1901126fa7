/*
 * Gives ReservationCardListDialogFragment its dependency injection through Hilt's
 * FragmentComponentManager. Each onAttach overload builds the wrapped component context before
 * calling inject. inject casts the lazily built component to ReservationCardListDialogInjector and
 * injects the dialog at most once per instance. The wrapped context is what getContext and the
 * cloned layout inflater expose, and the default ViewModel factory is routed through
 * ViewModelFactories.fragmentFactory.
 */
package com.kakao.beauty.designer.ui.reservation.card.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.kakao.beauty.designer.ui.base.BaseDialogFragment;

import app.viewmodel.ViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ReservationCardListDialogFragment extends BaseDialogFragment implements GeneratedComponentManager<Object> {
  /**
   * Built on the first attach and never reset here; getContext returns it and onAttach(Activity)
   * checks it against the new activity.
   */
  private ContextWrapper componentContext;

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * The volatile field and the second null check under componentManagerLock together ensure
   * concurrent callers share one manager instead of each building their own.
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
   * Stays false until initializeComponentContext runs; getContext reads it to decide whether a
   * detached dialog returns null.
   */
  private boolean disableGetContextFix;

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext  = this.componentContext;
    // Passes when there is no wrapper yet or the wrapper belongs to this same activity; attaching
    // to any other activity fails it.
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
   * Only the first call with componentContext null does any work, so the wrapper and flag reflect
   * the context seen on first attach.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // A dialog that is not attached has a null base context, and then null is returned unless the
    // fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The default factory is passed into ViewModelFactories.fragmentFactory along with this
    // dialog, and the result replaces it.
    return ViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater =  super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a wrapped context rather than modified, so the original inflater
    // is left as it was.
    return localInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  /**
   * Setting injected before the call means repeated onAttach calls, or a nested call during
   * injection, inject only once per dialog instance.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ReservationCardListDialogInjector) generatedComponent()).inject((ReservationCardListDialogFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  private final Object componentManagerLock = new Object();

  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  private boolean injected = false;
}
