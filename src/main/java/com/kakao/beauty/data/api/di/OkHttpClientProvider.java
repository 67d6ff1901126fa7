/*
 * Builds the designer OkHttpClient from context, settings, a DesignerInterceptor and a
 * DesignerAccessTokenAuthenticator, the types the two designer providers supply;
 * checkNotNullFromProvides rejects a null client.
 */
package com.kakao.beauty.data.api.di;

import android.content.Context;

import app.network.api.NetworkSettings;

import okhttp3.OkHttpClient;

public final class OkHttpClientProvider {
    public static OkHttpClient provideOkHttpClient(final OkHttpModule instance,
            final Context context, final NetworkSettings settings,
            final DesignerInterceptor designerInterceptor,
            final DesignerAccessTokenAuthenticator authenticator) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideDesignerOkHttpClient(context, settings, designerInterceptor, authenticator));
    }
}
