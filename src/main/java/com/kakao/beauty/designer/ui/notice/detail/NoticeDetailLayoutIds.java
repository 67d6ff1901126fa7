/*
 * One int layout constant, the sole key in the detail DataBinderMapperImpl.
 */
package com.kakao.beauty.designer.ui.notice.detail;

public final class NoticeDetailLayoutIds {
  public static final int fragmentNoticeDetailLayout = 2131492991;
}
