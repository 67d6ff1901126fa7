/*
 * Declares the single call that injects dependencies into an ImageCropActivity instance.
 */
package com.kakao.beauty.common.ui.image.crop;

public interface CropActivityInjector  {
  void inject(ImageCropActivity activity);
}
