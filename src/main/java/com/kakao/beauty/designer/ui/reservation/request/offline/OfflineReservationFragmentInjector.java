/*
 * Contract the component implements to fill an OfflineReservationFragment's fields during attach.
 */
package com.kakao.beauty.designer.ui.reservation.request.offline;

public interface OfflineReservationFragmentInjector {
    void inject(OfflineReservationFragment offlineReservationFragment);
}
