/*
 * Declares the single call that injects dependencies into an ImageBlurFragment instance.
 */
package com.kakao.beauty.common.ui.image.blur;

public interface BlurFragmentInjector  {
  void inject(ImageBlurFragment fragment);
}
