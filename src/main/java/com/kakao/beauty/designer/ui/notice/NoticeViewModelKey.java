/*
 * Exposes the NoticeViewModel name as a Provider; key() null-checks NoticeViewModelName.name(),
 * and get() returns it.
 */
package com.kakao.beauty.designer.ui.notice;

import dagger.internal.Preconditions;
import javax.inject.Provider;


public final class NoticeViewModelKey implements Provider<String> {
  public static String key() {
    return Preconditions.checkNotNullFromProvides(NoticeViewModelName.name());
  }

  @Override
  public String get() {
    return key();
  }
}
