package com.kakao.beauty.data.api.di;

public final class CallFactoryProvider implements ib.a {
    /**
     * Needs only the module; no other dependency is taken.
     */
    public static retrofit2.f_2.a provideCallFactory(final NetworkApiModule instance) {
        return ta.d_2.d(instance.createJsonAdapterFactory());
    }
}
