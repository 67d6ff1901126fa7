/*
 * Returns the NoticeService that the module's provideSettingsRepository builds from the given
 * DesignerApi, and throws NullPointerException if that method returns null.
 */
package com.kakao.beauty.data.repository.internal.designer;

import designer.api.DesignerApi;
import designer.api.NoticeService;

public final class DesignerBookingProvider {
    public static NoticeService provideBooking(DesignerRepositoryModule instance, DesignerApi remote) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideSettingsRepository(remote));
    }
}
