/*
 * Returns one fixed string: the fully qualified NoticeViewModel class name.
 */
package com.kakao.beauty.designer.ui.notice;

public final class NoticeViewModelName {
  public static String name() {
    return "com.kakao.beauty.designer.ui.notice.NoticeViewModel";
  }
}
