package com.kakao.beauty.designer.ui.reservation.card.dialog;

/**
 * Gives the fully qualified class name of the card list dialog view model as a String.
 */
public final class ReservationCardListDialogViewModelClassName {
  /**
   * A string literal, so a rename or move of the dialog view model must update it.
   */
  public static String getClassName() {
    return "com.kakao.beauty.designer.ui.reservation.card.dialog.ReservationCardListDialogViewModel";
  }
}
