/*
 * Base class for the photo picker fragment that connects it to a dependency-injection component.
 * Attaching sets the superclass context, wraps it once, and then injects members into the
 * StylePhotoPickerFragment subclass through StylePhotoPickerFragmentInjector. A
 * FragmentComponentManager, built lazily under a lock, supplies the component. The wrapped context
 * is what getContext returns and what layout inflation uses, and ViewModels get a factory that
 * wraps the default one.
 */
package com.kakao.beauty.designer.ui.style.photo.picker;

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

public abstract class Hilt_StylePhotoPickerFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that a non-null value read without the lock refers to a fully constructed
     * manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock;
    /**
     * Guards inject so members are injected once per instance, however many times attach runs.
     */
    private boolean injected;

    public Hilt_StylePhotoPickerFragment() {
        componentManager = null;
        componentLock = new Object();
        injected = false;
    }

    /**
     * Built once from the superclass context on first attach or getContext, then reused even after
     * detach.
     */
    private ContextWrapper componentContext;
    /**
     * False until the wrapper is first built, so a fragment that was never attached gets null from
     * getContext.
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
        // Null only while detached with the FragmentGetContextFix flag false. Otherwise the wrapped context is
        // returned.
        if (super.getContext() == null && !this.hasParentContext) {
            return null;
        } else {
            // The first call after attach builds the wrapper; later calls, including after a
            // detach while the flag is true, return that same object.
            this.initializeComponentContext();
            return this.componentContext;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass ViewModel factory through DefaultViewModelFactories for this
        // fragment.
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        // Runs first so super.getContext() is non-null when initializeComponentContext builds the
        // wrapper.
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // The cached wrapper is never rebuilt, so an attach to a different activity fails this
        // check instead of reusing the old wrapper.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                        "onAttach called multiple times with different Context! "
                                + "Hilt Fragments should not be retained.");
        // Wrapper before injection: the component is set up after the context is in place.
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
        // Inflation uses a clone whose context wraps this inflater and fragment, so inflated views
        // see the wrapper.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager getComponentManager() {
        // Outer check avoids locking once the manager exists; inner check stops a second creation
        // when two threads race.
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
     * Overridable hook, invoked at most once by getComponentManager.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        if (!this.injected) {
            // Flag first, so re-entry returns at once; the component must implement
            // StylePhotoPickerFragmentInjector and this must be a StylePhotoPickerFragment, or the
            // casts throw.
            this.injected = true;
            ((StylePhotoPickerFragmentInjector) this.generatedComponent()).inject((StylePhotoPickerFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
