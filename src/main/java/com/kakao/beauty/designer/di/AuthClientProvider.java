/*
 * Builds the DesignerAuthClient by forwarding all six arguments, in the same order, to the
 * module's provideDesignerAuthClient. The four String arguments share one type, so a swap still
 * compiles. A null result throws.
 */
package com.kakao.beauty.designer.di;

import android.content.Context;

import com.kakao.beauty.auth.designer.v2.client.DesignerAuthClient;

public final class AuthClientProvider {
    public static DesignerAuthClient provideAuthClient(AppModule instance, String clientId, String clientSecret, String baseUrl, String platform, boolean enableLogging, Context context) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideDesignerAuthClient(clientId, clientSecret, baseUrl, platform, enableLogging, context));
    }
}
