/*
 * Base class for the style update fragment that hooks it into a dependency-injection component. On
 * attach it first wraps the superclass context, then injects members into the StyleUpdateFragment
 * subclass through StyleUpdateFragmentInjector. The component comes from a
 * FragmentComponentManager created lazily under a lock. getContext and layout inflation both hand
 * out the wrapped context, and ViewModels get a factory that wraps the default one.
 */
package com.kakao.beauty.designer.ui.style.edit.update;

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
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_StyleUpdateFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Created at most once by getComponentManager; volatile so a thread that sees it non-null
     * outside the lock also sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock;
    /**
     * Turned on before injection runs, so members are injected once per instance even if both
     * onAttach overloads or a reattach call inject.
     */
    private boolean injected;

    public Hilt_StyleUpdateFragment() {
        componentManager = null;
        componentLock = new Object();
        injected = false;
    }

    /**
     * Built from the first non-null superclass context and then kept for the life of the instance,
     * including after detach.
     */
    private ContextWrapper componentContext;
    /**
     * Stays false until initializeComponentContext first runs, so a fragment that was never
     * attached reports a null context.
     */
    private boolean hasParentContext;

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Null only while detached and the flag from FragmentGetContextFix was false. Otherwise callers get the
        // wrapped component context, never the raw host.
        if (super.getContext() == null && !this.hasParentContext) {
            return null;
        } else {
            // Example: after an attach where the flag check was true, a detach leaves
            // super.getContext() null, yet this branch still returns the cached wrapper.
            this.initializeComponentContext();
            return this.componentContext;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory to DefaultViewModelFactories and returns the factory it
        // builds for this fragment's ViewModels.
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        // The superclass attach must run first so super.getContext() is set when the wrapper is
        // built below.
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // Once a wrapper exists it is never rebuilt, so attaching to a different activity would
        // leave it pointing at the old one; the check fails instead.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                        "onAttach called multiple times with different Context! "
                                + "Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated for this fragment get a context wrapping this inflater and fragment
        // rather than the plain host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the unlocked test skips the lock once built, and the locked test
        // stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    /**
     * Overridable hook, called at most once from getComponentManager.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        if (!this.injected) {
            // Set before the call, so re-entry during injection returns at once. The component
            // must implement StyleUpdateFragmentInjector and this object must be a
            // StyleUpdateFragment, or the casts throw ClassCastException.
            this.injected = true;
            ((StyleUpdateFragmentInjector) this.generatedComponent()).inject((StyleUpdateFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
