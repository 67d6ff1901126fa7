/*
 * Holds three public int constants whose values are consecutive.
 */
package com.kakao.beauty.designer.ui.style.tag;

public final class StyleTagColorIds {
  public static final int colorFirst = 2131099936;

  public static final int colorSecond = 2131099937;

  public static final int colorThird = 2131099938;
}
