package com.kakao.beauty.common.ui.image.crop.oval;

/**
 * The object from generatedComponent() is cast to this, so it must implement it.
 */
public interface ImageCropOvalInjector {
    void injectImageCropOvalFragment(ImageCropOvalFragment fragment);
}
