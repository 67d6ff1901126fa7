package com.kakao.beauty.designer.ui.more;

import di.util.ClassNameHelper;

import provider.ViewModelKeySource;

public final class MoreViewModelKey implements ViewModelKeySource {
  /**
   * The key is exactly the class name string from MoreViewModelName.
   */
  public static String key() {
    return ClassNameHelper.checkNotNull(MoreViewModelName.name());
  }
}
