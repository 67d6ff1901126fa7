/*
 * Exposes the MoreViewModel name as a Provider; key() null-checks MoreViewModelName.name(), and
 * get() returns it.
 */
package com.kakao.beauty.designer.ui.more;

import dagger.internal.Preconditions;
import javax.inject.Provider;


public final class MoreViewModelKey implements Provider<String> {
  public static String key() {
    return Preconditions.checkNotNullFromProvides(MoreViewModelName.name());
  }

  @Override
  public String get() {
    return key();
  }
}
