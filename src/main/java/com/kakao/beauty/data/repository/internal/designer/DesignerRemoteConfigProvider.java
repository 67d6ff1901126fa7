/*
 * Builds an AppInfoService from the DesignerRemoteConfig through provideRemoteConfigRepository.
 * DesignerScheduleProvider takes this type as its local argument, and a null result throws
 * NullPointerException.
 */
package com.kakao.beauty.data.repository.internal.designer;

import com.kakao.beauty.data.remoteconfig.designer.DesignerRemoteConfig;

import designer.api.AppInfoService;

public final class DesignerRemoteConfigProvider {
    public static AppInfoService provideRemoteConfig(DesignerRepositoryModule instance, DesignerRemoteConfig remote) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideRemoteConfigRepository(remote));
    }
}
