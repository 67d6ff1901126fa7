/*
 * Adds Hilt field injection to AccountDeleteFragment. Each onAttach wraps the host context once
 * into componentContext, then injectIfNeeded casts the component to AccountDeleteFragmentInjector
 * and injects the fragment a single time. The component manager is built lazily and backs
 * generatedComponent. getContext hands out the wrapped context, and the inflater and default
 * view-model factory are both wrapped so they see this fragment.
 */
package com.kakao.beauty.designer.ui.settings;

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

public abstract class Hilt_AccountDeleteFragment extends BaseFragment   implements GeneratedComponentManager<Object> {

	/**
	 * volatile so the unlocked first check in componentManager() sees a fully built instance
	 * published by another thread.
	 */
	private volatile FragmentComponentManager componentManager;

	private final Object componentLock = new Object();

	private boolean injected = false;

	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}

	@Override
	public Context getContext() {
		// After detach super.getContext() is null; the old wrapper is still returned only if
		// hasBaseContext was set true when it was built, otherwise null.
		if (super.getContext() == null && !hasBaseContext) {
			return null;
		}
		initializeComponentContext();
		return componentContext;
	}

	protected void injectIfNeeded() {
		if (!injected) {
			// Set before the injector call, so the second onAttach overload and any re-attach skip
			// injection.
			injected = true;
			((AccountDeleteFragmentInjector) generatedComponent()).injectAccountDeleteFragment((AccountDeleteFragment) UnsafeCasts.unsafeCast(this));
		}
	}

	private void initializeComponentContext() {
		// Kept for the fragment's life; a later attach reuses the first wrapper, which is why
		// onAttach(Activity) checks the activity.
		if (componentContext == null) {
			componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	public final FragmentComponentManager componentManager() {
		if (componentManager == null) {
			synchronized (componentLock) {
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
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return ViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	private boolean hasBaseContext;

	private ContextWrapper componentContext;

	@Override
	@CallSuper()
	@MainThread()
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		boolean attachedToSameActivity = componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity;
		Preconditions.checkState(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initializeComponentContext();
		injectIfNeeded();
	}

	@Override
	@CallSuper()
	public void onAttach(Context context) {
		super.onAttach(context);
		initializeComponentContext();
		injectIfNeeded();
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
		// Inflating with a component-wrapped clone lets views created for this fragment reach the
		// same Hilt component.
		return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
	}
}
