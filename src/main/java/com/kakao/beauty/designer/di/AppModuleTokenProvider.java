/*
 * Supplies a String from the module's getVersionName(); a null result throws NullPointerException.
 */
package com.kakao.beauty.designer.di;

public final class AppModuleTokenProvider {
    public static String provideToken(AppModule instance) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.getVersionName());
    }
}
