/*
 * Returns one constant string, the package-qualified name of AccountInfoViewModel, as its
 * identifier.
 */
package com.kakao.beauty.designer.ui.settings;

public final class AccountInfoViewModelName {

  /**
   * ViewModel identifier of AccountInfoViewModel
   */
  public static String getAccountInfoViewModelName() {
    return "com.kakao.beauty.designer.ui.settings.AccountInfoViewModel";
  }
}
