/*
 * Two int layout constants; DataBinderMapperImpl uses both as map keys.
 */
package com.kakao.beauty.designer.ui.notice;

public final class NoticeLayoutIds {
  public static final int fragmentNoticeLayout = 2131492990;

  public static final int itemNoticeLayout = 2131493054;
}
