package com.kakao.beauty.designer.di;

public final class AuthConfigNameProvider implements ib.a {
    /**
     * The returned String is the ApiConfig server URL.
     */
    public static String provideAuthConfigName(ApiConfig instance) {
        return ta.d_2.d(instance.getServerUrl());
    }
}
