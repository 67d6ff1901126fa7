/*
 * Supplies the Converter.Factory built by the module's createJsonAdapterFactory, checked for null.
 */
package com.kakao.beauty.data.api.di;

public final class CallFactoryProvider {
    public static retrofit2.Converter.Factory provideCallFactory(final NetworkApiModule instance) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.createJsonAdapterFactory());
    }
}
