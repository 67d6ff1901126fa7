/*
 * Exposes that class name as a Dagger-provided String, statically and through get();
 * checkNotNullFromProvides throws on a null name.
 */
package com.kakao.beauty.common.ui.image.crop.square;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImageCropSquareViewModelKeyProvider implements Factory<String> {
    public static String provideViewModelKey() {
        return Preconditions.checkNotNullFromProvides(ImageCropSquareViewModelClassName.getViewModelClassName());
    }

  @Override
  public String get() {
    return provideViewModelKey();
  }
}
