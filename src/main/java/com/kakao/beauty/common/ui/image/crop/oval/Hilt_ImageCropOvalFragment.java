/*
 * Gives a fragment subclass dependency injection: on attach it wraps the host context, builds a
 * component manager on first use, and injects the subclass once through ImageCropOvalInjector.
 * Each onAttach overload calls ensureContextWrapper before injectFragmentOnce, so the wrapper
 * exists before the component is requested. Views reach the same component through the wrapped
 * context that getContext returns and through the cloned layout inflater.
 */
package com.kakao.beauty.common.ui.image.crop.oval;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ImageCropOvalFragment extends Fragment implements GeneratedComponentManager<Object> {
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManagerInstance;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Set from the get-context fix flag; while true, getContext keeps returning the cached wrapper
   * after the host context is gone.
   */
  private boolean hasHostContext;

  Hilt_ImageCropOvalFragment() {
    super();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper wrapper = componentContext;
    // Throws if a wrapper already exists for a different activity, which happens when the same
    // instance is attached to a new host.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectFragmentOnce();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    // Fragment's own onAttach(Context) can call onAttach(Activity), so both overloads may run on
    // one attach; the injected flag stops a second injection.
    super.onAttach(context);

    ensureContextWrapper();
    injectFragmentOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater in a wrapper context so inflated views resolve the fragment's component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasHostContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  final public Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  final public FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile read skips the lock once the manager exists, and the
    // inner check stops two threads from each creating one.
    if (componentManagerInstance == null) {
      synchronized (componentManagerLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  /**
   * Creates the component manager. This method can be overridden to change the creation behavior.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public Context getContext() {
    // Returns null once detached unless hasHostContext is true.
    if (super.getContext() == null && !hasHostContext) {
      return null;
    }

    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void injectFragmentOnce() {
    if (!injected) {
      // The flag is set first, and the casts below throw ClassCastException unless the component
      // implements ImageCropOvalInjector and this object is an ImageCropOvalFragment.
      injected = true;
      ((ImageCropOvalInjector) generatedComponent()).injectImageCropOvalFragment((ImageCropOvalFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
