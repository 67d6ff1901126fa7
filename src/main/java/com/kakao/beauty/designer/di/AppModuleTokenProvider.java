package com.kakao.beauty.designer.di;

public final class AppModuleTokenProvider implements ib.a {
    /**
     * The returned String is the module's getVersionName() value.
     */
    public static String provideToken(AppModule instance) {
        return ta.d_2.d(instance.getVersionName());
    }
}
