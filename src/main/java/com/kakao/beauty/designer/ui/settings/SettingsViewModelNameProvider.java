package com.kakao.beauty.designer.ui.settings;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SettingsViewModelNameProvider implements Provider<String> {

  /**
   * ViewModel identifier of SettingsViewModel
   */
  public static String getSettingsViewModelNameProvided() {
    // Delegates to SettingsViewModelName, and the result goes through
    // Preconditions.checkNotNullFromProvides before returning.
    return Preconditions.checkNotNullFromProvides(SettingsViewModelName.getSettingsViewModelName());
  }

  @Override
  public String get() {
    return getSettingsViewModelNameProvided();
  }
}
