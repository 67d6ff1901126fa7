/*
 * Supplies ViewModelFactoryProvider instances to dependency injection, pulling the key set and
 * component builder from two providers each time get is called.
 */
package app.viewmodel;

import java.util.Set;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import javax.inject.Provider;

public final class ViewModelFactoryProviderFactory implements Provider<ViewModelFactories.ViewModelFactoryProvider> {

    private final Provider<Set<String>> viewModelKeysProvider;
    private final Provider<ViewModelComponentBuilder> viewModelComponentBuilderProvider;

    public ViewModelFactoryProviderFactory(Provider<Set<String>> viewModelKeysProvider, Provider<ViewModelComponentBuilder> viewModelComponentBuilderProvider) {
        this.viewModelKeysProvider = viewModelKeysProvider;
        this.viewModelComponentBuilderProvider = viewModelComponentBuilderProvider;
    }

    @Override
    public ViewModelFactories.ViewModelFactoryProvider get() {
        // Both providers are queried on every call, so each call returns a new
        // ViewModelFactoryProvider.
        return create(viewModelKeysProvider.get(), viewModelComponentBuilderProvider.get());
    }

    /**
     * Public way to build the provider from outside its package, since its constructor is
     * package-private.
     */
    public static ViewModelFactories.ViewModelFactoryProvider create(Set<String> viewModelKeys, ViewModelComponentBuilder viewModelComponentBuilder) {
        return new ViewModelFactories.ViewModelFactoryProvider(viewModelKeys, viewModelComponentBuilder);
    }
}
