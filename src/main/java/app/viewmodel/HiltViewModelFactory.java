/*
 * Creates view models by routing each request on the requested class name: names in the key set
 * are built through a fresh Hilt view model component, and other names go to the delegate factory.
 * For each such request, the saved-state factory builds a component bound to that request's
 * SavedStateHandle and a new CloseableRegistry. It then looks up the provider in the component's
 * map by class name and ties the registry's closeAll to the view model's closeables, so component
 * listeners run when the view model is cleared.
 */
package app.viewmodel;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.Map;
import java.util.Set;

import app.di.util.ComponentResolver;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import javax.inject.Provider;

public final class HiltViewModelFactory implements ViewModelProvider.Factory {

    /** This interface can be used to provide the set of factories for {@link ViewModel}s. */
    public static interface ViewModelMapEntryPoint {
        Map<String, Provider<ViewModel>> getFactories();
    }

    @SuppressWarnings("UnusedVariable")
    public HiltViewModelFactory(
            @NonNull SavedStateRegistryOwner owner,
            @Nullable Bundle defaultArgs,
            @NonNull Set<String> keys,
            @NonNull Factory delegateFactory,
            @NonNull ViewModelComponentBuilder viewModelComponentBuilder) {
        viewModelClassNames = keys;
        this.delegateFactory = delegateFactory;

        // Built once per factory, but each create call on it yields a separate component, so two
        // view models never share a handle or registry.
        savedStateFactory =
                new AbstractSavedStateViewModelFactory() {
                    @SuppressWarnings("unchecked")
                    @NonNull
                    @Override
                    protected final <T extends ViewModel> T create(
                            @NonNull String key, @NonNull Class<T> modelClass, @NonNull SavedStateHandle handle) {

                        CloseableRegistry closeableRegistry = new CloseableRegistry();
                        Map<String, Provider<ViewModel>> viewModelFactories =
                                        ComponentResolver.resolveComponent(
                                                            viewModelComponentBuilder
                                                                    .savedStateHandle(handle)
                                                                    .viewModelLifecycle(closeableRegistry)
                                                                    .build(),
                                                            ViewModelMapEntryPoint.class)
                                                .getFactories();
                        Provider<T> viewModelFac =
                                (Provider<T>) viewModelFactories.get(modelClass.getName());
                        if (viewModelFac == null) {
                            throw new IllegalStateException(
                                    "Expected the @HiltViewModel-annotated class '"
                                            + modelClass.getName()
                                            + "' to be available in the multi-binding of "
                                            + "@HiltViewModelMap but none was found.");
                        }

                        T vm = viewModelFac.get();
                        // The view model closes its closeables when it is cleared, which calls
                        // closeAll and notifies every listener registered with the component's
                        // lifecycle.
                        vm.addCloseable(closeableRegistry::closeAll);
                        return vm;
                    }
                };
    }

    // The set of @HiltViewModel annotated ViewModel class names.
    private final Set<String> viewModelClassNames;
    // Used for classes that are not in the set.
    private final Factory delegateFactory;
    // Creates the ViewModels whose class names are in the set.
    private final AbstractSavedStateViewModelFactory savedStateFactory;

    @SuppressWarnings("deprecation")
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Routes by the same class-name check as the form that takes CreationExtras below.
        return viewModelClassNames.contains(modelClass.getName())
                ? savedStateFactory.create(modelClass)
                : delegateFactory.create(modelClass);
    }

    @SuppressWarnings("deprecation")
    @NonNull
    @Override
    public <T extends ViewModel> T create(
            @NonNull Class<T> modelClass, @NonNull CreationExtras extras) {
        final T result =
                viewModelClassNames.contains(modelClass.getName())
                        ? savedStateFactory.create(modelClass, extras)
                        : delegateFactory.create(modelClass, extras);
        return result;
    }
}
