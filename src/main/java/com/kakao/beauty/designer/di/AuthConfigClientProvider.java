package com.kakao.beauty.designer.di;

import app.network.api.NetworkSettings;

public final class AuthConfigClientProvider implements ib.a {
    /**
     * Network settings take the client id, then the secret. Both are Strings, so argument order
     * matters.
     */
    public static NetworkSettings provideAuthConfigClient(ApiConfig instance, String clientId, String clientSecret) {
        return ta.d_2.d(instance.createNetworkConfig(clientId, clientSecret));
    }
}
