/*
 * Sets up dependency injection for BreakTimeFragment when it attaches. Each onAttach overload
 * builds a context wrapper around the host context. injectIfNeeded then casts the lazily created
 * component to BreakTimeFragmentInjector and fills the concrete fragment at most once. getContext
 * and the cloned layout inflater hand out that wrapper, and the default ViewModel factory is
 * routed through ViewModelFactories.
 */
package com.kakao.beauty.designer.ui.reservation.request.breaktime;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.ViewModelFactories;

import com.kakao.beauty.designer.ui.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;


public abstract class Hilt_BreakTimeFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the unlocked first check in getComponentManager sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();
    /**
     * Built on first attach and never cleared, so every later attach reuses it.
     */
    private ContextWrapper componentContext;
    /**
     * Only set alongside componentContext, so it stays false until the first attach.
     */
    private boolean contextAvailable;
    /**
     * Set before inject runs, so a failing injection is not retried.
     */
    private boolean injected = false;

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: threads racing here still create a single manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public Context getContext() {
        // Before the first attach, super gives null and the flag is false, so this returns null.
        // After a detach with the flag true, the existing wrapper is still returned.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.fragmentFactory(this,
                        super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @Override
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // An existing component context must belong to the same activity.
        ContextWrapper wrappedContext = componentContext;
        // Fails when an earlier attach built the wrapper for a different activity, because the
        // wrapper is never replaced.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectIfNeeded();
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        // If both overloads run for one attach, the injected flag prevents a second injection.
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get the component wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    protected void injectIfNeeded() {
        if (!injected) {
            injected = true;
            ((BreakTimeFragmentInjector) generatedComponent())
                    .inject(((BreakTimeFragment) UnsafeCasts.unsafeCast(this)));
        }
    }
}
