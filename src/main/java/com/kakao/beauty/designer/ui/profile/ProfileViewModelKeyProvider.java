package com.kakao.beauty.designer.ui.profile;

import dagger.internal.Preconditions;

/**
 * Returns the view model class name as a key. Preconditions.checkNotNullFromProvides rejects a
 * null value.
 */
public final class ProfileViewModelKeyProvider implements ib.a {
  public static String getKey() {
    return Preconditions.checkNotNullFromProvides(ProfileViewModelClassName.getClassName());
  }
}
