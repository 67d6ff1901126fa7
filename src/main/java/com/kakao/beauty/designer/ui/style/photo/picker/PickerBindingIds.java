/*
 * Two binding variable ID constants, 0 and 29, for the picker.
 */
package com.kakao.beauty.designer.ui.style.photo.picker;

public class PickerBindingIds {
  public static final int allBrId = 0;

  public static final int pickerBrId = 29;

}
