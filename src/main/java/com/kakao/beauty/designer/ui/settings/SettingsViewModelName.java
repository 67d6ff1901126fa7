/*
 * Returns one constant string, the package-qualified name of SettingsViewModel, as its identifier.
 */
package com.kakao.beauty.designer.ui.settings;

public final class SettingsViewModelName {

  /**
   * ViewModel identifier of SettingsViewModel
   */
  public static String getSettingsViewModelName() {
    return "com.kakao.beauty.designer.ui.settings.SettingsViewModel";
  }
}
