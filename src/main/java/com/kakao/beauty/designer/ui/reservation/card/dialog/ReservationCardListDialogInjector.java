package com.kakao.beauty.designer.ui.reservation.card.dialog;

/**
 * Injects the dependencies of a {@link ReservationCardListDialogFragment}.
 */
public interface ReservationCardListDialogInjector {
  /**
   * Called from Hilt_ReservationCardListDialogFragment.inject, at most once per instance.
   */
  void inject(ReservationCardListDialogFragment reservationCardListDialogFragment);
}
