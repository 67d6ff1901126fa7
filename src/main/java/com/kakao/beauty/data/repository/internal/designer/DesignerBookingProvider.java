package com.kakao.beauty.data.repository.internal.designer;

import designer.api.DesignerApi;
import designer.api.NoticeService;

public final class DesignerBookingProvider implements ib.a {
    /**
     * Returns the module's settings repository, built on remote, as the NoticeService.
     */
    public static NoticeService provideBooking(DesignerRepositoryModule instance, DesignerApi remote) {
        return ta.d_2.d(instance.provideSettingsRepository(remote));
    }
}
