/*
 * Supplies the fully qualified StyleUpdateViewModel class name as a String binding, rejecting
 * null; get and provide return the same value.
 */
package com.kakao.beauty.designer.ui.style.edit.update;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StyleUpdateViewModelKeyModule implements Factory<String> {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(StyleUpdateViewModelName.getViewModelClassName());
  }

  @Override
  public String get() {
    return provide();
  }
}
