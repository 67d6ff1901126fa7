/*
 * Holds three layout resource ids for the blur screen; FRAGMENT_IMAGE_BLUR is the one the binder
 * mapper here uses.
 */
package com.kakao.beauty.common.ui.image.blur;

public final class BlurLayouts {

  public static final int ACTIVITY_LAYOUT = 2131492892;

  public static final int EXTRA_LAYOUT = 2131492919;

  public static final int FRAGMENT_IMAGE_BLUR = 2131492979;
}
