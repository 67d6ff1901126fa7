/*
 * Sets up dependency injection for NotificationFragment, which extends this class. On attach it
 * wraps the host context in a component context, then casts the fragment component to
 * NotificationFragmentInjector and lets it fill the fragment's members. getContext and the layout
 * inflater both hand out wrapped contexts, so lookups made from the fragment or its views go
 * through the fragment component. The component manager is built lazily under a lock, and
 * injection runs at most once per instance even though both onAttach overloads call it.
 */
package com.kakao.beauty.designer.ui.notification;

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

/**
 * Base for NotificationFragment: wraps the host context for the fragment component and injects the
 * fragment once, on its first attach.
 */
public abstract class Hilt_NotificationFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Built on the first attach and never cleared afterwards; null until then.
     */
    private ContextWrapper componentContext;
    /**
     * Read from the host context together with componentContext; while false, getContext returns
     * null once the host context is gone.
     */
    private boolean disableGetContextFix;
    /**
     * Volatile so the unlocked check in getComponentManager sees a manager fully built by another
     * thread.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    private void initializeComponentContext() {
        if (componentContext == null) {
            // Both values come from super.getContext(), the host context, because this class's own
            // getContext returns the wrapper.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Example: after detach super.getContext() is null, so with the fix enabled callers get
        // null instead of the wrapper built at attach; with it disabled they keep getting that
        // wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so this fragment's view models are created through
        // ViewModelFactories.
        return ViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A fragment kept across a new activity would still hold a wrapper around the old one, so
        // attach fails when the activity found in the existing wrapper differs from the new one.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        // initializeComponentContext and inject both do nothing on repeat calls, so both overloads
        // running for one attach is harmless.
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get a context tied to the fragment rather than the bare
        // host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Double-checked locking: the lock is taken only while no manager exists, and the inner check
     * stops two threads from building two.
     */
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

    /**
     * Called at most once, from getComponentManager under componentManagerLock.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        // Set first, so a second attach never injects again.
        if (!injected) {
            injected = true;
            ((NotificationFragmentInjector) generatedComponent()).inject(UnsafeCasts.<NotificationFragment>unsafeCast(this));
        }
    }
}
