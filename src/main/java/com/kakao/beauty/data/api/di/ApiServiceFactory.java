package com.kakao.beauty.data.api.di;

import app.network.api.DesignerApi;

import retrofit2.Retrofit;

public final class ApiServiceFactory implements ib.a {
    /**
     * The service is built from whichever Retrofit the caller passes in.
     */
    public static DesignerApi provideService(final NetworkApiModule instance,
            final Retrofit retrofit) {
        return ta.d_2.d(instance.createDesignerApi(retrofit));
    }
}
