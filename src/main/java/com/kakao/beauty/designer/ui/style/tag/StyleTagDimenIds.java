/*
 * Holds three public int constants; the second and third values are consecutive.
 */
package com.kakao.beauty.designer.ui.style.tag;

public final class StyleTagDimenIds {
  public static final int dimenFirst = 2131165528;

  public static final int dimenSecond = 2131165653;

  public static final int dimenThird = 2131165654;
}
