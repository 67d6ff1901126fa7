package com.kakao.beauty.designer.di;

import app.network.api.NetworkSettings;

public final class AuthConfigClientProvider {
    /**
     * Network settings take the device UUID, then the user agent. Both are Strings, so argument
     * order matters.
     */
    public static NetworkSettings provideAuthConfigClient(ApiConfig instance, String deviceUuid, String userAgent) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.createNetworkConfig(deviceUuid, userAgent));
    }
}
