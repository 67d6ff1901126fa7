/*
 * Layout resource IDs that the viewer's DataBinderMapperImpl uses as keys.
 */
package com.kakao.beauty.common.ui.image.viewer;

public final class ImageViewerLayouts {
    public static final int activityImageViewerLayout = 2131492894;
    public static final int itemPhotoViewLayout = 2131493058;
}
