/*
 * Holds three layout resource ids; the oval and square fragment ids are the ones the crop binder
 * mapper uses.
 */
package com.kakao.beauty.common.ui.image.crop;

public final class CropLayouts {

  public static final int ACTIVITY_LAYOUT = 2131492893;

  public static final int FRAGMENT_IMAGE_CROP_OVAL = 2131492980;

  public static final int FRAGMENT_IMAGE_CROP_SQUARE = 2131492981;
}
