/*
 * Returns the fully qualified OfflineReservationViewModel class name as a fixed string for the key
 * provider.
 */
package com.kakao.beauty.designer.ui.reservation.request.offline;

public final class OfflineReservationViewModelClassName {
    public static String viewModelClassName() {
        return "com.kakao.beauty.designer.ui.reservation.request.offline.OfflineReservationViewModel";
    }
}
