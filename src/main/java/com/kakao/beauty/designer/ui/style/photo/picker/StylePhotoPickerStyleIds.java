/*
 * One fixed integer resource ID held as a named theme constant.
 */
package com.kakao.beauty.designer.ui.style.photo.picker;

public final class StylePhotoPickerStyleIds {
  public static final int pickerTheme = 2132018478;

}
