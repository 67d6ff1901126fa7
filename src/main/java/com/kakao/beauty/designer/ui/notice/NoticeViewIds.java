/*
 * Four compile-time int constants, grouped for reference by their field names.
 */
package com.kakao.beauty.designer.ui.notice;

public final class NoticeViewIds {
  public static final int id7f090087 = 2131296391;

  public static final int id7f0902e0 = 2131296992;

  public static final int id7f0902e4 = 2131296996;

  public static final int id7f090462 = 2131297378;
}
