package com.kakao.beauty.common.ui.image.crop.square;

/**
 * The object from b() is cast to this, so it must implement it.
 */
public interface ImageCropSquareInjector {
    void injectImageCropSquareFragment(ImageCropSquareFragment fragment);
}
