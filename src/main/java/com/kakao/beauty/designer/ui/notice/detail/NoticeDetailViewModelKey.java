/*
 * Exposes the NoticeDetailViewModel name as a Provider; key() null-checks
 * NoticeDetailViewModelName.name(), and get() returns it.
 */
package com.kakao.beauty.designer.ui.notice.detail;

import dagger.internal.Preconditions;
import javax.inject.Provider;


public final class NoticeDetailViewModelKey implements Provider<String> {
  public static String key() {
    return Preconditions.checkNotNullFromProvides(NoticeDetailViewModelName.name());
  }

  @Override
  public String get() {
    return key();
  }
}
