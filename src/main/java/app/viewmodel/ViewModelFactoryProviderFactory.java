package app.viewmodel;

import java.util.Set;

import app.di.builders.ViewModelScopeBuilder;
import app.inject.ViewModelKeySource;

public final class ViewModelFactoryProviderFactory implements ViewModelKeySource {

    /**
     * Reaches the package-private constructor from outside the package. Keys and builder are
     * passed through as given.
     */
    public static ViewModelFactories.ViewModelFactoryProvider create(Set<String> viewModelKeys, ViewModelScopeBuilder viewModelComponentBuilder) {
        return new ViewModelFactories.ViewModelFactoryProvider(viewModelKeys, viewModelComponentBuilder);
    }
}
