/*
 * Supplies a String from ApiConfig's getClientSecret(); a null result throws NullPointerException.
 */
package com.kakao.beauty.designer.di;

public final class AuthConfigSecretProvider {
    public static String provideAuthConfigSecret(ApiConfig instance) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.getClientSecret());
    }
}
