/*
 * Supplies the StyleRegisterViewModel name string as a Dagger Factory; get delegates to
 * getViewModelKey, which throws if the name is null.
 */
package com.kakao.beauty.designer.ui.style.edit.register;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StyleRegisterViewModelKeyProvider implements Factory<String> {
  public static String getViewModelKey() {
    return 
    Preconditions.checkNotNullFromProvides(StyleRegisterViewModelName.getViewModelName());
  }

  @Override
  public String get() {
    return getViewModelKey();
  }
}
