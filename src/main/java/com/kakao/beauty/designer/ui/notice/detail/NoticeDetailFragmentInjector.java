/*
 * Declares the injection call; Hilt_NoticeDetailFragment casts its component to this type.
 */
package com.kakao.beauty.designer.ui.notice.detail;

public interface NoticeDetailFragmentInjector {
  void injectNoticeDetailFragment(NoticeDetailFragment noticeDetailFragment);
}
