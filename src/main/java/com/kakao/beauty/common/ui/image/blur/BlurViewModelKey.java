/*
 * Supplies the blur view model's class name as a String, through a static method and through the
 * Provider get call, which delegates to it.
 */
package com.kakao.beauty.common.ui.image.blur;

import dagger.internal.Preconditions;
import javax.inject.Provider;


public final class BlurViewModelKey implements Provider<String> {
  public static String viewModelKey() {
    return Preconditions.checkNotNullFromProvides(BlurViewModelNames.viewModelClassName());
  }

  @Override
  public String get() {
    return viewModelKey();
  }
}
