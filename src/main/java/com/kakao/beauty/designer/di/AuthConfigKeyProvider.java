package com.kakao.beauty.designer.di;

public final class AuthConfigKeyProvider implements ib.a {
    /**
     * The returned String is the ApiConfig client id.
     */
    public static String provideAuthConfigKey(ApiConfig instance) {
        return ta.d_2.d(instance.getClientId());
    }
}
