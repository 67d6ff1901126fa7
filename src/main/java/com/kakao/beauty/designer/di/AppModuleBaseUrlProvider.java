/*
 * Supplies a String from the module's getPlatform(); a null result throws NullPointerException.
 */
package com.kakao.beauty.designer.di;

public final class AppModuleBaseUrlProvider {
    public static String provideBaseUrl(AppModule instance) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.getPlatform());
    }
}
