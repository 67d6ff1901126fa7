/*
 * Holds integer binding ids for the all-properties slot and the view model.
 */
package com.kakao.beauty.common.ui.image.blur;

public class BlurBindingIds {
    public static final int ALL = 0;

    public static final int VIEW_MODEL = 29;
}
