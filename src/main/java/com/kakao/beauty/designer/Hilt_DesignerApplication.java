/*
 * Base Application that owns the app's Dagger component and injects the application into it once.
 * The ComponentSupplier builds the component from DaggerAppComponent, with an
 * ApplicationContextModule wrapping this instance, when the component manager first asks for it.
 * generatedComponent() reaches the component through that manager, and onCreate() runs the
 * injection before calling super.onCreate().
 */
package com.kakao.beauty.designer;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

import app.base.ApplicationInjector;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;


public abstract class Hilt_DesignerApplication extends Application implements GeneratedComponentManager<Object> {
    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override // dagger.hilt.android.internal.managers.ComponentSupplier
        public Object get() {
            return DaggerAppComponent.builder().applicationContextModule(new ApplicationContextModule(Hilt_DesignerApplication.this)).build();
        }
    });
    /**
     * Makes repeated calls inject only once; because it is set before the injection call, an
     * injection that throws is not retried.
     */
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final ApplicationComponentManager componentManager() {
        return this.componentManager;
    }

    /**
     * Casts the component to ApplicationInjector and this to DesignerApplication; either checked
     * cast throws ClassCastException if the runtime type does not match.
     */
    protected void injectIfNecessary() {
        if (!this.injected) {
            this.injected = true;
            ((ApplicationInjector) generatedComponent()).injectApplication((DesignerApplication) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // android.app.Application
    @CallSuper
    public void onCreate() {
        injectIfNecessary();
        super.onCreate();
    }
}
