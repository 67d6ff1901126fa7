/*
 * Layout resource IDs for the picker activity and fragment, used as keys by the picker's binding
 * mapper.
 */
package com.kakao.beauty.designer.ui.style.photo.picker;

public final class StylePhotoPickerLayoutIds {
  public static final int activityStylePhotoPicker = R.layout.activity_style_photo_picker;

  public static final int fragmentStylePhotoPicker = R.layout.fragment_style_photo_picker;

}
