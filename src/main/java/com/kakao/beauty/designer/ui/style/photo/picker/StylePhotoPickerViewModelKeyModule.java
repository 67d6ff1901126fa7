package com.kakao.beauty.designer.ui.style.photo.picker;

public final class StylePhotoPickerViewModelKeyModule implements ib.a {
  public static String provide() {
    // The key comes from the class-name string above, so it changes when that string changes.
    return ta.d_2.d(StylePhotoPickerViewModelName.getViewModelClassName());
  }
}
