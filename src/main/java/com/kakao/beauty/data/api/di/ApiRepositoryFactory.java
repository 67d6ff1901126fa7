/*
 * Provides HairReservationUploadApi by passing the Retrofit to the module's createKageApi,
 * rejecting a null result.
 */
package com.kakao.beauty.data.api.di;

import app.network.api.HairReservationUploadApi;

import retrofit2.Retrofit;

public final class ApiRepositoryFactory {
    public static HairReservationUploadApi provideApiRepository(final NetworkApiModule instance,
            final Retrofit retrofit) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.createKageApi(retrofit));
    }
}
