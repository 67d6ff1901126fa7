/*
 * Declares the single call that injects dependencies into an ImageBlurActivity instance.
 */
package com.kakao.beauty.common.ui.image.blur;

public interface BlurActivityInjector  {
  void inject(ImageBlurActivity activity);
}
