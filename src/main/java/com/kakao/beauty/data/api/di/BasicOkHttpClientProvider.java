/*
 * Builds a basic OkHttpClient from context and network settings alone, without the interceptor and
 * authenticator that OkHttpClientProvider passes in.
 */
package com.kakao.beauty.data.api.di;

import android.content.Context;

import app.network.api.NetworkSettings;

import okhttp3.OkHttpClient;

public final class BasicOkHttpClientProvider {
    public static OkHttpClient provideBasicOkHttpClient(final OkHttpModule instance,
            final Context context, final NetworkSettings settings) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(context, settings));
    }
}
