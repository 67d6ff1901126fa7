package com.kakao.beauty.designer.di;

public final class AuthConfigScopeProvider implements ib.a {
    /**
     * The returned String is the ApiConfig upload base URL.
     */
    public static String provideAuthConfigScope(ApiConfig instance) {
        return ta.d_2.d(instance.getUploadBaseUrl());
    }
}
