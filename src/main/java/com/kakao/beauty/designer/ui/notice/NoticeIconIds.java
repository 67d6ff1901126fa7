/*
 * Holds a single int constant, noticeIcon, for reference by name.
 */
package com.kakao.beauty.designer.ui.notice;

public final class NoticeIconIds {
  public static final int noticeIcon = 2131165642;
}
