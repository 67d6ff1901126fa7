/*
 * Base class for LaunchFragment that wraps the fragment's context, builds a
 * FragmentComponentManager on first demand and injects the fragment once when it attaches. Either
 * onAttach overload first creates the context wrapper and then calls injectIfNeeded.
 * injectIfNeeded casts generatedComponent() to LaunchFragmentInjector and passes this fragment to
 * it. getContext and onGetLayoutInflater both go through
 * FragmentComponentManager.createContextWrapper, so code that reads the context or inflates views
 * gets the wrapper instead of the plain host context.
 */
package com.kakao.beauty.designer.ui.launch;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.kakao.beauty.designer.ui.base.BaseFragment;

import app.viewmodel.ViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LaunchFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Created once by initializeComponentContext and never cleared in this class, so every later
     * call reuses the first wrapper.
     */
    private ContextWrapper componentContext;
    /**
     * Recorded only when the first wrapper is built. While true, getContext returns that wrapper
     * even if super.getContext() is null.
     */
    private boolean hiltContextReady;
    /**
     * volatile so the unlocked first check in getComponentManager sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Set before the inject call, so a repeated attach or a re-entrant call skips injection.
     */
    private boolean injected = false;

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hiltContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With no host context and no recorded flag, null is returned instead of building a
        // wrapper around a null context.
        if (super.getContext() == null && !hiltContextReady) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // A second attach is accepted only when findActivity of the existing wrapper is this same
        // activity; otherwise checkState fails.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        // Unlike the Activity overload, this path does not compare the new context with an
        // existing wrapper.
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater so views inflated here use the context from createContextWrapper, not the host's
        // inflater context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // inner check stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Called at most once per instance, through getComponentManager; a subclass may override it to
     * supply another manager.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectIfNeeded() {
        if (!injected) {
            injected = true;
            ((LaunchFragmentInjector) generatedComponent()).inject((LaunchFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
