/*
 * Exposes two layout resource IDs that the data-binding mapper keys on.
 */
package com.kakao.beauty.designer.ui.home;

public final class MainLayoutIds {
  public static final int fragmentMainLayoutId = R.layout.fragment_main;

  public static final int itemShopListLayoutId = R.layout.item_shop_list;
}
