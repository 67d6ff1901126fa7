/*
 * Binds the StylePhotoPickerViewModel class name as a String through provide, which rejects null;
 * get simply delegates to provide.
 */
package com.kakao.beauty.designer.ui.style.photo.picker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StylePhotoPickerViewModelKeyModule implements Factory<String> {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(StylePhotoPickerViewModelName.getViewModelClassName());
  }

  @Override
  public String get() {
    return provide();
  }
}
