/*
 * Two int constants fixed in a static block: maxItems 0 and maxDays 29.
 */
package com.kakao.beauty.designer.ui.account.sleep;

public class SleepAccountLimits {
  public final static int maxItems;
  public final static int maxDays;

  static {
    maxItems = 0;
    maxDays = 29;
  }
}
