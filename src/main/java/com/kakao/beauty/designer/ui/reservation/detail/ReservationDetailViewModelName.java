/*
 * Supplies the view model's fully qualified class name as a string.
 */
package com.kakao.beauty.designer.ui.reservation.detail;

public final class ReservationDetailViewModelName {
    public static String getName() {
        return "com.kakao.beauty.designer.ui.reservation.detail.ReservationDetailViewModel";
    }
}
