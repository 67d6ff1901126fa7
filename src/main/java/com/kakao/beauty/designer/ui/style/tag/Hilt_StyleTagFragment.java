/*
 * Base fragment that injects StyleTagFragment from a Hilt-generated component and routes its
 * context and inflater through a component-aware wrapper. On attach, initializeComponentContext
 * builds the wrapper once from the host context and reads the getContext fix flag. inject then
 * casts the lazily created component to StyleTagFragmentInjector. getContext and
 * onGetLayoutInflater both hand out wrapped contexts, so callers and inflated views see the
 * component context. The attach-time check rejects reusing this fragment under a different
 * activity.
 */
package com.kakao.beauty.designer.ui.style.tag;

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
import app.viewmodel.ViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_StyleTagFragment extends BaseFragment
        implements GeneratedComponentManager<Object> {

    /**
     * Created at the first attach and never reset, so it stays tied to that host.
     */
    private ContextWrapper contextWrapper;
    /**
     * Set together with the wrapper and false until the first attach.
     */
    private boolean disableGetContextFix;
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    private void initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // While detached this returns null, unless the flag read at first attach is true, in which
        // case the wrapper from that earlier attach is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Checks that the fragment is not re-attached to a different activity, then injects it.
     */
    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Throws IllegalStateException when a wrapper already exists and the activity found behind
        // it is not the one now attaching.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Both onAttach overloads call inject, and the injected flag turns any second call into a
        // no-op.
        inject();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around a wrapper, so views inflated by this fragment get the
        // component-aware context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // A second check under the lock keeps two racing threads from each creating a
                // manager.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the {@link FragmentComponentManager}.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Injects the Fragment if it has not already been injected.
     *
     * <p>This method is called from {@link #onAttach}.
     */
    protected void inject() {
        // The flag is set before the cast and injection, so a failing injection is not retried on
        // a later attach.
        if (!injected) {
            injected = true;
            StyleTagFragmentInjector injector =
                    ((StyleTagFragmentInjector) generatedComponent());
            // Unchecked cast to the concrete StyleTagFragment
            StyleTagFragment fragment = (StyleTagFragment) UnsafeCasts.unsafeCast(this);
            injector.injectFragment(fragment);
        }
    }
}
