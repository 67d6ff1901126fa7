/*
 * Supplies a String from the module's getAppVersion(); a null result throws NullPointerException.
 */
package com.kakao.beauty.designer.di;

public final class AppModuleApiKeyProvider {
    public static String provideApiKey(AppModule instance) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.getAppVersion());
    }
}
