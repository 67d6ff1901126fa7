/*
 * Returns one fixed string: the fully qualified NoticeDetailViewModel class name.
 */
package com.kakao.beauty.designer.ui.notice.detail;

public final class NoticeDetailViewModelName {
  public static String name() {
    return "com.kakao.beauty.designer.ui.notice.detail.NoticeDetailViewModel";
  }
}
