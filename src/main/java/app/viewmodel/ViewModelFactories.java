/*
 * Builds a HiltViewModelFactory for an activity or a fragment. It resolves an entry point from the
 * owner's component, takes the ViewModelFactoryProvider that entry point exposes, and has the
 * provider wrap the given delegate factory together with the owner's default arguments. Each call
 * returns a new factory that shares the provider's key set and component builder.
 */
package app.viewmodel;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.Set;

import app.di.util.ComponentResolver;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.internal.Preconditions;

public final class ViewModelFactories {

    /** Returns a factory for an Activity, using its intent extras as default arguments. */
    public static Factory activityFactory(ComponentActivity activity, Factory delegateFactory) {
        // The activity serves as both the component source and the saved-state owner.
        return ComponentResolver.resolveComponent(
                    activity, ActivityEntryPoint.class)
                .getProvider()
                .forActivity(activity, delegateFactory);
    }

    /** Returns a factory for a Fragment, using its arguments as default arguments. */
    public static Factory fragmentFactory(Fragment fragment, Factory delegateFactory) {
        return ComponentResolver.resolveComponent(
                    fragment, FragmentEntryPoint.class)
                .getProvider()
                .forFragment(fragment, delegateFactory);
    }

    /** Gives access to the {@link ViewModelFactoryProvider}. */
    public static interface ActivityEntryPoint {
        ViewModelFactoryProvider getProvider();
    }

    /**
     * Same contract as the activity entry point, but resolved from a fragment's component.
     */
    public static interface FragmentEntryPoint {
        ViewModelFactoryProvider getProvider();
    }

    /** Provider for the {@link ViewModelProvider.Factory}. */
    public static final class ViewModelFactoryProvider {
        /**
         * Fully qualified names of the view model classes built through Hilt. Other classes go to
         * the delegate.
         */
        private final Set<String> viewModelKeys;
        private final ViewModelComponentBuilder viewModelComponentBuilder;

        ViewModelFactoryProvider(
                Set<String> viewModelKeys, ViewModelComponentBuilder viewModelComponentBuilder) {
            this.viewModelKeys = viewModelKeys;
            this.viewModelComponentBuilder = viewModelComponentBuilder;
        }

        private Factory create(
                SavedStateRegistryOwner owner,
                @Nullable Bundle defaultArgs,
                Factory delegateFactory) {
            return new HiltViewModelFactory(
                    owner,
                    defaultArgs,
                    viewModelKeys,
                    Preconditions.checkNotNull(delegateFactory),
                    viewModelComponentBuilder);
        }

        Factory forActivity(ComponentActivity activity, Factory delegateFactory) {
            return create(
                    activity,
                    activity.getIntent() != null ? activity.getIntent().getExtras() : null,
                    delegateFactory);
        }

        Factory forFragment(Fragment fragment, Factory delegateFactory) {
            // Fragment arguments are null when none were set, and the factory accepts null as
            // defaultArgs.
            return create(fragment, fragment.getArguments(), delegateFactory);
        }
    }
}
