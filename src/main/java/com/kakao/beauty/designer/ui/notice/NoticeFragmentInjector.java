/*
 * Declares the injection call; Hilt_NoticeFragment casts its component to this type.
 */
package com.kakao.beauty.designer.ui.notice;

public interface NoticeFragmentInjector {
  void injectNoticeFragment(NoticeFragment noticeFragment);
}
