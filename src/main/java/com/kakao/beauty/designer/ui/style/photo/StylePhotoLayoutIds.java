/*
 * Names this package's three layout resource IDs, which the data-binding mapper uses as keys in
 * both of its lookups.
 */
package com.kakao.beauty.designer.ui.style.photo;

public final class StylePhotoLayoutIds {
  public static final int includeLoadStylePhoto = R.layout.include_load_style_photo;

  public static final int itemAddStylePhoto = R.layout.item_add_style_photo;

  public static final int itemStylePhoto = R.layout.item_style_photo;

}
