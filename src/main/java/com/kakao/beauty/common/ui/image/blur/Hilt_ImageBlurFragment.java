/*
 * Base fragment that injects dependencies into ImageBlurFragment and hands out a wrapped context.
 * Both onAttach overloads first make sure a ContextWrapper from FragmentComponentManager exists.
 * They then inject once through BlurFragmentInjector, using a lazily created component manager.
 * getContext and the layout inflater expose that wrapper instead of the host context, and the view
 * model factory is routed through ViewModelFactories. contextWrapper, parentContextAllowed and
 * injected are set on first attach and kept afterwards.
 */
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

import app.viewmodel.ViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ImageBlurFragment extends Fragment implements GeneratedComponentManager<Object> {
  /**
   * Created on first attach and then reused for the life of this instance.
   */
  private ContextWrapper contextWrapper;

  /**
   * Read from the host context when the wrapper is built; while false, getContext returns null
   * whenever the fragment has no host context.
   */
  private boolean parentContextAllowed;

  /**
   * Volatile for the double-checked creation in getComponentManager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();
  private boolean injected = false;


  Hilt_ImageBlurFragment() {
  }


  private void ensureContextWrapper() {
    // Only the first call builds the wrapper and records the flag; later calls keep both, so the
    // wrapper stays tied to the first host.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      parentContextAllowed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }


  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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

  @Override
  public Context getContext() {
    // Example: before any attach the flag is still false and super.getContext() is null, so null
    // comes back; after a detach with the flag true, the earlier wrapper is returned instead.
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
    // Both onAttach overloads may run for one attach; this flag makes the second call a no-op.
    if (!injected) {
      // Set before injecting so a nested call during injection does not inject twice; the cast
      // assumes this object is an ImageBlurFragment.
      injected = true;
      ((BlurFragmentInjector) generatedComponent()).inject(UnsafeCasts.<ImageBlurFragment>unsafeCast(this));
    }
  }

  @Override()
  @CallSuper()
  @MainThread()
  public void onAttach(Activity activity) {
    super.onAttach(activity);


    // Rejects an attach to a different activity, since the wrapper built earlier still points at
    // the first one.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNeeded();
  }

  @Override()
  @CallSuper()
  public void onAttach(Context context) {
    super.onAttach(context);

    // Same steps as the Activity overload, but without the same-activity check.
    ensureContextWrapper();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater takes its context from createContextWrapper, so views inflated here do not get the
    // plain host context.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}
