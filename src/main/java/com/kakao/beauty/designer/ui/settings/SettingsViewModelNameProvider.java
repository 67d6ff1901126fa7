package com.kakao.beauty.designer.ui.settings;

import provider.ViewModelKeySource;

import di.util.ClassNameHelper;

public final class SettingsViewModelNameProvider implements ViewModelKeySource {

  /**
   * ViewModel identifier of SettingsViewModel
   */
  public static String getSettingsViewModelNameProvided() {
    // Delegates to SettingsViewModelName, and the result goes through
    // ClassNameHelper.ensureNotNull before returning.
    return ClassNameHelper.ensureNotNull(SettingsViewModelName.getSettingsViewModelName());
  }
}
