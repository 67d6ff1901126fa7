package com.kakao.beauty.designer.ui.reservation;

import dagger.internal.Preconditions;
import javax.inject.Provider;


/**
 * Gives the key of the reservation view model, derived from its class name.
 */
public final class ReservationViewModelKey implements Provider<String> {

  /**
   * Depends only on ReservationViewModelClassName, so a change there changes this key.
   */
  public static String getKey() {
    return Preconditions.checkNotNullFromProvides(ReservationViewModelClassName.getClassName());
  }

  @Override
  public String get() {
    return getKey();
  }
}
