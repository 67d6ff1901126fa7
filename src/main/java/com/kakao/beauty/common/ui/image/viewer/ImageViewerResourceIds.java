/*
 * Holds one integer resource ID constant for the image viewer.
 */
package com.kakao.beauty.common.ui.image.viewer;

public final class ImageViewerResourceIds {
    public static final int imageViewerResourceId = 2131035000;
}
