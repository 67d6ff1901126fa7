package com.kakao.beauty.designer.di;

public final class AuthConfigUrlProvider implements ib.a {
    /**
     * The returned String is the ApiConfig user agent.
     */
    public static String provideAuthConfigUrl(ApiConfig instance) {
        return ta.d_2.d(instance.getUserAgent());
    }
}
