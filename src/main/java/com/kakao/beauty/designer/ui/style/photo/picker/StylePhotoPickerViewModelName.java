/*
 * Returns the picker's ViewModel class name as a fixed string key.
 */
package com.kakao.beauty.designer.ui.style.photo.picker;

public final class StylePhotoPickerViewModelName {
  public static String getViewModelClassName() {
    return "com.kakao.beauty.designer.ui.style.photo.picker.StylePhotoPickerViewModel";
  }
}
