/*
 * Supplies a String from ApiConfig's getServerUrl(); a null result throws NullPointerException.
 */
package com.kakao.beauty.designer.di;

public final class AuthConfigNameProvider {
    public static String provideAuthConfigName(ApiConfig instance) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.getServerUrl());
    }
}
