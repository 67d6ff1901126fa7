/*
 * Four public int constants whose values run consecutively, each one more than the constant before
 * it.
 */
package com.kakao.beauty.designer.ui.reservation;

/**
 * Color resource ids of this module.
 */
public final class ReservationColorIds {
  public static final int idFirst = 2131100547;

  public static final int idSecond = 2131100548;

  public static final int idThird = 2131100549;

  public static final int idFourth = 2131100550;
}
