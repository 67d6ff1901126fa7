package com.kakao.beauty.data.repository.internal.designer;

import designer.api.DesignerApi;
import designer.api.ReservationService;

public final class DesignerSettingsProvider implements ib.a {
    /**
     * Returns the module's reservation repository, built on remote, as the ReservationService.
     */
    public static ReservationService provideSettings(DesignerRepositoryModule instance, DesignerApi remote) {
        return ta.d_2.d(instance.provideReservationRepository(remote));
    }
}
