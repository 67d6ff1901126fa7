/*
 * Holds two int constants assigned once in the static initializer.
 */
package com.kakao.beauty.designer.ui.style;

public final class StyleColorIds {
  public static final int COLOR_FIRST;

  public static final int COLOR_SECOND;

  static {
    COLOR_FIRST = 2131100518;

    COLOR_SECOND = 2131100615;
  }
}
