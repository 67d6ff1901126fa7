/*
 * Layout IDs that DataBinderMapperImpl uses as keys in both its ID lookup and its tag lookup. They
 * are assigned in a static block, so they are not compile-time constants.
 */
package com.kakao.beauty.designer.ui.style;

public final class StyleLayoutIds {
  public static final int FRAGMENT_STYLE;

  public static final int ITEM_AD_BANNER_CONTAINER;

  public static final int ITEM_STYLE_COUNT_CONTAINER;

  static {
    FRAGMENT_STYLE = 2131493005;

    ITEM_AD_BANNER_CONTAINER = 2131493043;

    ITEM_STYLE_COUNT_CONTAINER = 2131493073;
  }
}
