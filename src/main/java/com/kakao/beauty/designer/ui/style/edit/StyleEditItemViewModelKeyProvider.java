/*
 * Supplies the StyleEditItemViewModel name string as a Dagger Factory; get and getViewModelKey
 * both return it and throw if it is null.
 */
package com.kakao.beauty.designer.ui.style.edit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StyleEditItemViewModelKeyProvider implements Factory<String> {
  public static String getViewModelKey() {
    return 
    Preconditions.checkNotNullFromProvides(StyleEditItemViewModelName.getViewModelName());
  }

  @Override
  public String get() {
    return getViewModelKey();
  }
}
