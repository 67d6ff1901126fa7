package com.kakao.beauty.data.api.di;

import app.network.api.NetworkSettings;

import com.kakao.beauty.auth.designer.v2.client.DesignerAuthClient;

public final class DesignerInterceptorProvider implements ib.a {
    /**
     * Built from network settings plus the same client type the authenticator provider takes.
     */
    public static DesignerInterceptor provideDesignerInterceptor(final OkHttpModule instance,
            final NetworkSettings networkSettings,
            final DesignerAuthClient designerAuthClient) {
        return ta.d_2.d(instance.provideDesignerInterceptor(networkSettings, designerAuthClient));
    }
}
