package com.kakao.beauty.designer.ui.notice;

import di.util.ClassNameHelper;

import provider.ViewModelKeySource;

public final class NoticeViewModelKey implements ViewModelKeySource {
  /**
   * The key is exactly the class name string from NoticeViewModelName.
   */
  public static String key() {
    return ClassNameHelper.checkNotNull(NoticeViewModelName.name());
  }
}
