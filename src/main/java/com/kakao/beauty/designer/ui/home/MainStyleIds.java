/*
 * Holds four fixed public int constants; the class has no methods.
 */
package com.kakao.beauty.designer.ui.home;

public final class MainStyleIds {
  public static final int firstStyleId = 2131951850;

  public static final int secondStyleId = 2131951851;

  public static final int thirdStyleId = 2131951852;

  public static final int fourthStyleId = 2131951853;
}
