/*
 * Supplies a String from ApiConfig's getUploadBaseUrl(); a null result throws
 * NullPointerException.
 */
package com.kakao.beauty.designer.di;

public final class AuthConfigScopeProvider {
    public static String provideAuthConfigScope(ApiConfig instance) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.getUploadBaseUrl());
    }
}
