/*
 * Holds four view resource ids, set in a static initializer so they are not compile-time constants
 * inlined into callers.
 */
package com.kakao.beauty.designer.ui.reservation.detail;

public final class ViewIds {
  public static final int reservationDetailFragmentId;

  public static final int offlineMenuInfoId;

  public static final int customerMemoId;

  public static final int reservationInfoId;

  static {
    reservationDetailFragmentId = 2131034151;
    offlineMenuInfoId = 2131034874;
    customerMemoId = 2131034895;
    reservationInfoId = 2131035000;
  }
}
