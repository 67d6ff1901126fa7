package com.kakao.beauty.common.ui.image.crop.square;

/**
 * The object from generatedComponent() is cast to this, so it must implement it.
 */
public interface ImageCropSquareInjector {
    void injectImageCropSquareFragment(ImageCropSquareFragment fragment);
}
