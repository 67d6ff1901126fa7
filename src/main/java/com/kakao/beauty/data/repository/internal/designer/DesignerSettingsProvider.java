/*
 * Returns the ReservationService that the module's provideReservationRepository builds from the
 * DesignerApi, and throws NullPointerException if that method returns null.
 */
package com.kakao.beauty.data.repository.internal.designer;

import designer.api.DesignerApi;
import designer.api.ReservationService;

public final class DesignerSettingsProvider {
    public static ReservationService provideSettings(DesignerRepositoryModule instance, DesignerApi remote) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideReservationRepository(remote));
    }
}
