/*
 * Holds two fixed public int constants and has no methods or state.
 */
package com.kakao.beauty.designer.ui.home;

public final class MainThemeIds {
  public static final int firstThemeId = 2132017761;

  public static final int secondThemeId = 2132017763;
}
