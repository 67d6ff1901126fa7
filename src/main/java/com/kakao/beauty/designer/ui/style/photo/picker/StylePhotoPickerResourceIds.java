/*
 * Two fixed integer resource IDs held as named constants.
 */
package com.kakao.beauty.designer.ui.style.photo.picker;

public final class StylePhotoPickerResourceIds {
  public static final int pickerResourceA = 2131100615;

  public static final int pickerResourceB = 2131100616;

}
