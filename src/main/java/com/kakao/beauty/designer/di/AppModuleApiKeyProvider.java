package com.kakao.beauty.designer.di;

public final class AppModuleApiKeyProvider implements ib.a {
    /**
     * The returned String is the module's getAppVersion() value.
     */
    public static String provideApiKey(AppModule instance) {
        return ta.d_2.d(instance.getAppVersion());
    }
}
