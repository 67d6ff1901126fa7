/*
 * Builds a Retrofit through the module's createKageRetrofit from the given client, base URL and
 * JSON converter factory, throwing if it returns null.
 */
package com.kakao.beauty.data.api.di;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class CustomRetrofitProvider {
    public static Retrofit provideCustomRetrofit(final NetworkApiModule instance,
            final OkHttpClient okHttpClient, final String baseUrl,
            final retrofit2.Converter.Factory jsonFactory) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.createKageRetrofit(okHttpClient, baseUrl, jsonFactory));
    }
}
