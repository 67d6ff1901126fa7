package com.kakao.beauty.common.ui.image.crop.square;

public final class ImageCropSquareViewModelKeyProvider implements ib.a {
    /**
     * The key comes from the class name string and changes with it.
     */
    public static String provideViewModelKey() {
        return ta.d_2.d(ImageCropSquareViewModelClassName.getViewModelClassName());
    }
}
