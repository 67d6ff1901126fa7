package com.kakao.beauty.designer.ui.reservation.card.dialog;

import keys.ViewModelKeySource;
import di.util.ClassNameHelper;

/**
 * Gives the key of the card list dialog view model, derived from its class name.
 */
public final class ReservationCardListDialogViewModelKey implements ViewModelKeySource {

  /**
   * Derived only from ReservationCardListDialogViewModelClassName, so the two must change
   * together.
   */
  public static String getKey() {
    return ClassNameHelper.keyFor(ReservationCardListDialogViewModelClassName.getClassName());
  }
}
