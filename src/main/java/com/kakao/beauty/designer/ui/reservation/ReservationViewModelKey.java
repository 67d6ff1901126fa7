package com.kakao.beauty.designer.ui.reservation;

import keys.ViewModelKeySource;
import di.util.ClassNameHelper;

/**
 * Gives the key of the reservation view model, derived from its class name.
 */
public final class ReservationViewModelKey implements ViewModelKeySource {

  /**
   * Depends only on ReservationViewModelClassName, so a change there changes this key.
   */
  public static String getKey() {
    return ClassNameHelper.keyFor(ReservationViewModelClassName.getClassName());
  }
}
