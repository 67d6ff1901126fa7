package com.kakao.beauty.designer.di;

public final class AuthConfigRedirectProvider implements ib.a {
    /**
     * The returned String is the ApiConfig API base URL.
     */
    public static String provideAuthConfigRedirect(ApiConfig instance) {
        return ta.d_2.d(instance.getApiBaseUrl());
    }
}
