package com.kakao.beauty.designer.ui.profile;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Gives the profile view model's class name as a string key, both statically and as a javax.inject
 * Provider, with a Dagger non-null check.
 */
public final class ProfileViewModelKeyProvider implements Provider<String> {
  public static String getKey() {
    return Preconditions.checkNotNullFromProvides(ProfileViewModelClassName.getClassName());
  }

  @Override
  public String get() {
    return getKey();
  }
}
