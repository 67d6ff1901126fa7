/*
 * Holds one fixed public int constant and has no methods.
 */
package com.kakao.beauty.designer.ui.home;

public final class MainStringIds {
  public static final int mainStringId = 2131623939;
}
