package com.kakao.beauty.data.api.di;

import app.network.api.HairReservationUploadApi;

import retrofit2.Retrofit;

public final class ApiRepositoryFactory implements ib.a {
    /**
     * The API is built from whichever Retrofit the caller passes in.
     */
    public static HairReservationUploadApi provideApiRepository(final NetworkApiModule instance,
            final Retrofit retrofit) {
        return ta.d_2.d(instance.createKageApi(retrofit));
    }
}
