/*
 * Holds one int constant assigned once in the static initializer.
 */
package com.kakao.beauty.designer.ui.style;

public final class StyleDimensionIds {
  public static final int DIMENSION;

  static {
    DIMENSION = 2131034973;
  }
}
