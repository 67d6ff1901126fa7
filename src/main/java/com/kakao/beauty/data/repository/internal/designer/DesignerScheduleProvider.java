/*
 * Builds the ServiceInfoService through provideStatisticsRepository from two inputs, passed in
 * order: the remote DesignerApi, then the local AppInfoService, such as the one
 * DesignerRemoteConfigProvider yields. A null result throws NullPointerException.
 */
package com.kakao.beauty.data.repository.internal.designer;

import designer.api.AppInfoService;
import designer.api.DesignerApi;
import designer.api.ServiceInfoService;

public final class DesignerScheduleProvider {
    public static ServiceInfoService provideSchedule(DesignerRepositoryModule instance, DesignerApi remote, AppInfoService local) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideStatisticsRepository(remote, local));
    }
}
