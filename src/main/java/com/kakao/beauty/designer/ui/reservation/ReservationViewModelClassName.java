package com.kakao.beauty.designer.ui.reservation;

/**
 * Gives the fully qualified class name of the reservation view model as a String.
 */
public final class ReservationViewModelClassName {
  /**
   * A string literal, so a rename or move of the view model must update it.
   */
  public static String getClassName() {
    return "com.kakao.beauty.designer.ui.reservation.ReservationViewModel";
  }
}
