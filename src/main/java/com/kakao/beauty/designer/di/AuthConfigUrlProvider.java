/*
 * Supplies a String from ApiConfig's getUserAgent(); a null result throws NullPointerException.
 */
package com.kakao.beauty.designer.di;

public final class AuthConfigUrlProvider {
    public static String provideAuthConfigUrl(ApiConfig instance) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.getUserAgent());
    }
}
