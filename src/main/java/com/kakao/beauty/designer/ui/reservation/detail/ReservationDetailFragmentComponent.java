/*
 * Declares the single method that injects fields into a ReservationDetailFragment.
 */
package com.kakao.beauty.designer.ui.reservation.detail;

public interface ReservationDetailFragmentComponent {
  void injectFragment(ReservationDetailFragment fragment);
}
