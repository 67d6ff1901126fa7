package com.kakao.beauty.common.ui.image.blur;

import di.util.ClassNameHelper;
import keysource.ViewModelKeySource;

public final class BlurViewModelKey implements ViewModelKeySource {
  /**
   * The key is derived from the class-name string, so both must stay in step.
   */
  public static String viewModelKey() {
    return ClassNameHelper.keyFor(BlurViewModelNames.viewModelClassName());
  }
}
