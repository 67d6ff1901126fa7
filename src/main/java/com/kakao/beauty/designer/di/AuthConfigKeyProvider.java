/*
 * Supplies a String from ApiConfig's getClientId(); a null result throws NullPointerException.
 */
package com.kakao.beauty.designer.di;

public final class AuthConfigKeyProvider {
    public static String provideAuthConfigKey(ApiConfig instance) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.getClientId());
    }
}
