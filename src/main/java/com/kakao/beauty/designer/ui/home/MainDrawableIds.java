/*
 * Holds four fixed public int constants as plain values; the class has no methods or state.
 */
package com.kakao.beauty.designer.ui.home;

public final class MainDrawableIds {
  public static final int firstDrawableId = 2131165480;

  public static final int secondDrawableId = 2131165482;

  public static final int thirdDrawableId = 2131165623;

  public static final int fourthDrawableId = 2131165642;
}
