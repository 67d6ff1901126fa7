/*
 * Holds one int constant assigned once in the static initializer.
 */
package com.kakao.beauty.designer.ui.style;

public final class StyleStringIds {
  public static final int STRING_ID;

  static {
    STRING_ID = 2131297317;
  }
}
