package com.kakao.beauty.data.api.di;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class CustomRetrofitProvider implements ib.a {
    /**
     * Same parameter types as RetrofitProvider; only the module method called differs.
     */
    public static Retrofit provideCustomRetrofit(final NetworkApiModule instance,
            final OkHttpClient okHttpClient, final String baseUrl,
            final retrofit2.f_2.a jsonFactory) {
        return ta.d_2.d(instance.createKageRetrofit(okHttpClient, baseUrl, jsonFactory));
    }
}
