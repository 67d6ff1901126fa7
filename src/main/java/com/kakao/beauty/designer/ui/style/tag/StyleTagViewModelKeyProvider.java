/*
 * Supplies the StyleTagViewModel class name as a Dagger Factory value; get delegates to the static
 * getViewModelKey, which null-checks the string.
 */
package com.kakao.beauty.designer.ui.style.tag;

import dagger.internal.Factory;
import dagger.internal.Preconditions;


public final class StyleTagViewModelKeyProvider implements Factory<String> {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(StyleTagViewModelClassName.getViewModelClassName());
  }

  @Override
  public String get() {
    return getViewModelKey();
  }
}
