/*
 * Three public int constants, increasing but not consecutive; only their fixed values live here.
 */
package com.kakao.beauty.designer.ui.reservation;

/**
 * Resource ids of this module.
 */
public final class ReservationDrawableIds {
  public static final int idFirst = 2131165639;

  public static final int idSecond = 2131165643;

  public static final int idThird = 2131165646;
}
