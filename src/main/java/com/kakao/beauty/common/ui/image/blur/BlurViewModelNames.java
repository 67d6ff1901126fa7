/*
 * Returns the fully qualified class name of the blur view model as a fixed string.
 */
package com.kakao.beauty.common.ui.image.blur;

public final class BlurViewModelNames {
  public static String viewModelClassName() {
    return "com.kakao.beauty.common.ui.image.blur.ImageBlurViewModel";
  }
}
