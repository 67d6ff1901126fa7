/*
 * Holds two fixed public int constants and has no methods.
 */
package com.kakao.beauty.designer.ui.home;

public final class MainFirstIds {
  public static final int firstResId = 2131034150;

  public static final int secondResId = 2131035000;
}
