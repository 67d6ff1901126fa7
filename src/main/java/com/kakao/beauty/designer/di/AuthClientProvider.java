package com.kakao.beauty.designer.di;

import android.content.Context;

import com.kakao.beauty.auth.designer.v2.client.DesignerAuthClient;

public final class AuthClientProvider implements ib.a {
    /**
     * Arguments pass to createAuthClient in this order. Swapping the same-typed Strings still
     * compiles but changes their meaning.
     */
    public static DesignerAuthClient provideAuthClient(AppModule instance, String clientId, String clientSecret, String baseUrl, String platform, boolean enableLogging, Context context) {
        return ta.d_2.d(instance.createAuthClient(clientId, clientSecret, baseUrl, platform, enableLogging, context));
    }
}
