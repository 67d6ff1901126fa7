/*
 * Three fixed integer resource ID constants grouped under one class.
 */
package com.kakao.beauty.designer.ui.style.photo.picker;

public final class StylePhotoPickerViewIds {
  public static final int pickerViewA = 2131296391;

  public static final int pickerViewB = 2131296739;

  public static final int pickerViewC = 2131297378;

}
