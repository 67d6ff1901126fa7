/*
 * Declares the single method that injects fields into a ReservationDetailActivity.
 */
package com.kakao.beauty.designer.ui.reservation.detail;

public interface ReservationDetailActivityComponent {
  void injectActivity(ReservationDetailActivity activity);
}
