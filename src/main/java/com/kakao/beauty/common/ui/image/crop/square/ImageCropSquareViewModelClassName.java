/*
 * Supplies the fully qualified view model class name as a fixed string.
 */
package com.kakao.beauty.common.ui.image.crop.square;

public final class ImageCropSquareViewModelClassName {
    public static String getViewModelClassName() {
        return "com.kakao.beauty.common.ui.image.crop.square.ImageCropSquareViewModel";
    }
}
