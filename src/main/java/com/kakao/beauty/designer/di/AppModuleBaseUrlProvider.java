package com.kakao.beauty.designer.di;

public final class AppModuleBaseUrlProvider implements ib.a {
    /**
     * The returned String is the module's getPlatform() value.
     */
    public static String provideBaseUrl(AppModule instance) {
        return ta.d_2.d(instance.getPlatform());
    }
}
