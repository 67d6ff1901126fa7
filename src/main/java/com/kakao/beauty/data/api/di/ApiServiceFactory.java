/*
 * Provides DesignerApi from the module's createDesignerApi with the given Retrofit, throwing if it
 * returns null.
 */
package com.kakao.beauty.data.api.di;

import app.network.api.DesignerApi;

import retrofit2.Retrofit;

public final class ApiServiceFactory {
    public static DesignerApi provideService(final NetworkApiModule instance,
            final Retrofit retrofit) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.createDesignerApi(retrofit));
    }
}
