/*
 * Supplies a String from ApiConfig's getApiBaseUrl(); a null result throws NullPointerException.
 */
package com.kakao.beauty.designer.di;

public final class AuthConfigRedirectProvider {
    public static String provideAuthConfigRedirect(ApiConfig instance) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.getApiBaseUrl());
    }
}
