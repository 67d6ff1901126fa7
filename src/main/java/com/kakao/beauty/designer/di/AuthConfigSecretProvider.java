package com.kakao.beauty.designer.di;

public final class AuthConfigSecretProvider implements ib.a {
    /**
     * The returned String is the ApiConfig client secret.
     */
    public static String provideAuthConfigSecret(ApiConfig instance) {
        return ta.d_2.d(instance.getClientSecret());
    }
}
