package com.kakao.beauty.designer.ui.reservation;

/**
 * Injects the dependencies of a {@link ReservationFragment}.
 */
public interface ReservationFragmentInjector {
  /**
   * Called from Hilt_ReservationFragment.inject, at most once per fragment instance.
   */
  void inject(ReservationFragment reservationFragment);
}
