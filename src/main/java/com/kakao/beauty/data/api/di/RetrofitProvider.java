/*
 * Builds a Retrofit through createDesignerRetrofit; it takes the same inputs as
 * CustomRetrofitProvider but calls a different module method.
 */
package com.kakao.beauty.data.api.di;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitProvider {
    public static Retrofit provideRetrofit(final NetworkApiModule instance,
            final OkHttpClient okHttpClient, final String baseUrl,
            final retrofit2.Converter.Factory jsonFactory) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.createDesignerRetrofit(okHttpClient, baseUrl, jsonFactory));
    }
}
