package com.kakao.beauty.data.repository.internal.designer;

import com.kakao.beauty.data.remoteconfig.designer.DesignerRemoteConfig;

import designer.api.AppInfoService;

public final class DesignerRemoteConfigProvider implements ib.a {
    /**
     * This AppInfoService depends only on DesignerRemoteConfig and never on DesignerApi, so it has
     * no API dependency.
     */
    public static AppInfoService provideRemoteConfig(DesignerRepositoryModule instance, DesignerRemoteConfig remote) {
        return ta.d_2.d(instance.provideRemoteConfigRepository(remote));
    }
}
