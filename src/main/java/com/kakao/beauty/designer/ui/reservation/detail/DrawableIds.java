/*
 * Holds three drawable resource ids as constants assigned in a static initializer.
 */
package com.kakao.beauty.designer.ui.reservation.detail;

public final class DrawableIds {
  public static final int reservationIcon;

  public static final int memoIcon;

  public static final int infoIcon;

  static {
    reservationIcon = 2131165632;
    memoIcon = 2131165645;
    infoIcon = 2131165649;
  }
}
