package com.kakao.beauty.designer.ui.style.tag;

import di.util.ClassNameHelper;
import provider.ViewModelKeySource;

public final class StyleTagViewModelKeyProvider implements ViewModelKeySource {
  public static String getViewModelKey() {
    // The key is derived from the literal class name, not from a Class object.
    return ClassNameHelper.keyOf(StyleTagViewModelClassName.getViewModelClassName());
  }
}
