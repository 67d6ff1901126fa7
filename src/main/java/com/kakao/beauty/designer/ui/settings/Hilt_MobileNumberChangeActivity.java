/*
 * Adds Hilt field injection to MobileNumberChangeActivity. Both constructors register a
 * context-available listener. When that listener fires, injectIfNeeded casts the lazily created
 * activity component to MobileNumberChangeActivityInjector and injects the activity once, guarded
 * by the injected flag. The default view-model factory is wrapped by
 * ViewModelFactories.activityFactory.
 */
package com.kakao.beauty.designer.ui.settings;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.viewmodel.ViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MobileNumberChangeActivity extends AppCompatActivity   implements GeneratedComponentManager<Object> {

	private volatile ActivityComponentManager componentManager;

	private final Object componentLock = new Object();

	private boolean injected = false;

	Hilt_MobileNumberChangeActivity() {
		// The listener is dispatched from ComponentActivity.onCreate, so injected fields are set
		// once a subclass's onCreate has called super.
		registerContextListener();
	}

	Hilt_MobileNumberChangeActivity(int contentLayoutId) {
		super(contentLayoutId);
		registerContextListener();
	}

	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}

	protected void injectIfNeeded() {
		if (!injected) {
			// Set before injecting, so a second context-available callback does nothing.
			injected = true;
			((MobileNumberChangeActivityInjector) generatedComponent()).injectMobileNumberChangeActivity((MobileNumberChangeActivity) UnsafeCasts.unsafeCast(this));
		}
	}

	private void registerContextListener() {
		addOnContextAvailableListener(new OnContextAvailableListener() {

			@Override
			public void onContextAvailable(Context context) {
				injectIfNeeded();
			}
		});
	}

	public final ActivityComponentManager componentManager() {
		if (componentManager == null) {
			// Double-checked locking: the volatile field is read without the lock, and
			// componentLock only serialises the first creation.
			synchronized (componentLock) {
				if (componentManager == null) {
					componentManager = createComponentManager();
				}
			}
		}
		return componentManager;
	}

	protected ActivityComponentManager createComponentManager() {
		return new ActivityComponentManager(this);
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return ViewModelFactories.activityFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
