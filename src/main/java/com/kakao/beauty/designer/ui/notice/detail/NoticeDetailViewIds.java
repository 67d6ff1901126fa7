/*
 * Four compile-time int constants; id7f090087 and id7f090462 hold the same values as in
 * NoticeViewIds.
 */
package com.kakao.beauty.designer.ui.notice.detail;

public final class NoticeDetailViewIds {
  public static final int id7f090087 = 2131296391;

  public static final int id7f0902e6 = 2131296998;

  public static final int id7f090341 = 2131297089;

  public static final int id7f090462 = 2131297378;
}
