package com.kakao.beauty.designer.ui.reservation.card.dialog;

import dagger.internal.Preconditions;
import javax.inject.Provider;


/**
 * Gives the key of the card list dialog view model, derived from its class name.
 */
public final class ReservationCardListDialogViewModelKey implements Provider<String> {

  /**
   * Derived only from ReservationCardListDialogViewModelClassName, so the two must change
   * together.
   */
  public static String getKey() {
    return Preconditions.checkNotNullFromProvides(ReservationCardListDialogViewModelClassName.getClassName());
  }

  @Override
  public String get() {
    return getKey();
  }
}
