package com.kakao.beauty.common.ui.image.blur;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.f_2;
import fragmentcontext.ContextHelper;
import injection.GeneratedComponentHolder;
import injection.InjectionHelper;
import injection.Preconditions;
import app.viewmodel.ViewModelFactories;

/**
 * Base for ImageBlurFragment; it wraps the host context and injects members on attach.
 */
public abstract class Hilt_ImageBlurFragment extends Fragment implements GeneratedComponentHolder {
  private ContextWrapper contextWrapper;

  private boolean parentContextAllowed;

  private volatile f_2 componentManager;

  private final Object componentManagerLock = new Object();
  private boolean injected = false;


  Hilt_ImageBlurFragment() {
  }


  /**
   * The wrapper is built once, from the first attached context, and is reused on every later
   * attach.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = f_2.c(super.getContext(), this);
      parentContextAllowed = ContextHelper.isParentContextAllowed(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().b();
  }


  public final f_2 getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected f_2 createComponentManager() {
    return new f_2(this);
  }

  @Override
  public Context getContext() {
    // Before the first attach, super.getContext() is null and parentContextAllowed is still false,
    // so this returns null.
    if (super.getContext() == null && !parentContextAllowed) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }


  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((BlurFragmentInjector) generatedComponent()).inject(InjectionHelper.<ImageBlurFragment>cast(this));
    }
  }

  @Override()
  @CallSuper()
  @MainThread()
  public void onAttach(Activity activity) {
    super.onAttach(activity);


    // The wrapper outlives detach, so a repeat attach must be to an activity that matches it, or
    // checkState fails.
    Preconditions.checkState(
        contextWrapper == null || f_2.e(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNeeded();
  }

  @Override()
  @CallSuper()
  public void onAttach(Context context) {
    super.onAttach(context);

    // This path has no activity check; injection still runs at most once per instance.
    ensureContextWrapper();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater takes its context from f_2.d, so views inflated here do not get the
    // plain host context.
    return localInflater.cloneInContext(f_2.d(localInflater, this));
  }
}
