package com.kakao.beauty.designer.ui.notice.detail;

import di.util.ClassNameHelper;

import provider.ViewModelKeySource;

public final class NoticeDetailViewModelKey implements ViewModelKeySource {
  /**
   * The key is exactly the class name string from NoticeDetailViewModelName.
   */
  public static String key() {
    return ClassNameHelper.checkNotNull(NoticeDetailViewModelName.name());
  }
}
